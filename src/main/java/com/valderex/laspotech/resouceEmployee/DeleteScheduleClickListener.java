/*
 * Turns a delete tap on a timeslot row of MyResourcesDayAdapter into a deleteSchedule request. The
 * schedule and unit ids come from the tapped timeslot, and the society and language ids come from
 * the activity's preference manager.
 */
package com.valderex.laspotech.resouceEmployee;

import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.networkResponce.ResourceTimingResponse;
import com.valderex.laspotech.resouceEmployee.adapter.MyResourcesDayAdapter;

import rx.schedulers.Schedulers;

public final class DeleteScheduleClickListener implements MyResourcesDayAdapter.OnClickListeners {
    public final MyResourceTimingActivity$1 subscriber;
    public final RestCall call;

    public DeleteScheduleClickListener(MyResourceTimingActivity$1 subscriber, RestCall call) {
        this.subscriber = subscriber;
        this.call = call;
    }

    @Override
    public final void onClick(int position, ResourceTimingResponse.Timeslot timeslot) {
        // The request runs on the io scheduler, and its result reaches the
        // MyResourceTimingActivity$1$1 observer on a fresh thread rather than the main thread; the
        // position argument is not used.
        call.deleteSchedule("deleteSchedule", timeslot.getScheduleId(), timeslot.getUnitId(),
                subscriber.this$0.preferenceManager.getSocietyId(), subscriber.this$0.preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread())
                .subscribe(new MyResourceTimingActivity$1$1(subscriber));
    }
}
