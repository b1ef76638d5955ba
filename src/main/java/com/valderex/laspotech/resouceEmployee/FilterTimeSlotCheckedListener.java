/*
 * Keeps the activity's timeId collection in step with the checkboxes in the filter time-slot list:
 * checking a slot adds its trimmed id, and unchecking removes it.
 */
package com.valderex.laspotech.resouceEmployee;

import com.valderex.laspotech.networkResponce.ResourceTimingResponse1;
import com.valderex.laspotech.resouceEmployee.adapter.MyResourcesDayTimeSlotAdapter;

public final class FilterTimeSlotCheckedListener implements MyResourcesDayTimeSlotAdapter.OnCheckedChangeListener {
    public final ResourceListActivity$4 subscriber;

    public FilterTimeSlotCheckedListener(ResourceListActivity$4 subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public final void OnChekedChanged(boolean isChecked, int position, ResourceTimingResponse1.Timeslot timeslot) {
        if (isChecked) {
            // Trimming on both paths keeps add and remove working on the same key for a given
            // slot.
            subscriber.this$0.timeId.add(timeslot.getTimeSlotId().trim());
        } else {
            subscriber.this$0.timeId.remove(timeslot.getTimeSlotId().trim());
        }
    }
}
