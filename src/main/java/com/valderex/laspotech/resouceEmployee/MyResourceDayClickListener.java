package com.valderex.laspotech.resouceEmployee;

import com.valderex.laspotech.networkResponce.ResourceTimingResponse1;
import com.valderex.laspotech.resouceEmployee.adapter.MyResourcesDayAdapter1;

/**
 * Slot click listener of AddResourceTimingActivity's day list. MyResourcesDayAdapter1 keeps it but
 * reports checks to the screen itself, so the click does nothing here.
 */
public class MyResourceDayClickListener implements MyResourcesDayAdapter1.OnClickListeners {
    public final AddResourceTimingActivity.TimingSubscriber subscriber;

    public MyResourceDayClickListener(AddResourceTimingActivity.TimingSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onClick(int dayPosition, ResourceTimingResponse1.Timeslot timeslot) {
    }
}
