/*
 * Works like FilterTimeSlotCheckedListener, but for the working-hours list reached through
 * ResourceProfileActivity$1. Checking a slot adds its trimmed id to timeId, and unchecking it
 * removes that id, so add and remove match on the same key.
 */
package com.valderex.laspotech.resouceEmployee;

import com.valderex.laspotech.networkResponce.ResourceTimingResponse1;
import com.valderex.laspotech.resouceEmployee.adapter.StaffWorkingHoursAdapter;

public final class TimeSlotCheckedListener implements StaffWorkingHoursAdapter.OnClickListener {
    public final ResourceProfileActivity$1 subscriber;

    public TimeSlotCheckedListener(ResourceProfileActivity$1 subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public final void OnClick(boolean isChecked, int position, ResourceTimingResponse1.Timeslot timeslot) {
        if (isChecked) {
            subscriber.this$0.timeId.add(timeslot.getTimeSlotId().trim());
        } else {
            subscriber.this$0.timeId.remove(timeslot.getTimeSlotId().trim());
        }
    }
}
