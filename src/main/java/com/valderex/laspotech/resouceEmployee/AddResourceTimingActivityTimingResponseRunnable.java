/*
 * Applies the resource timing response to the timing screen after hiding its progress bar. On
 * status "200" with at least one day, it shows the timing list and slot header, rebuilds the
 * activity's days and timeId lists, and binds a new MyResourcesDayAdapter1 with a
 * MyResourceDayClickListener. With no days, or any other status, it shows the no-data layout and
 * hides the list and header.
 */
package com.valderex.laspotech.resouceEmployee;

import android.view.View;

import com.valderex.laspotech.networkResponce.ResourceTimingResponse1;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.resouceEmployee.adapter.MyResourcesDayAdapter1;
import com.google.gson.Gson;

class AddResourceTimingActivityTimingResponseRunnable implements Runnable {
    private final AddResourceTimingActivity.TimingSubscriber subscriber;
    private final ResourceTimingResponse1 response;

    public AddResourceTimingActivityTimingResponseRunnable(AddResourceTimingActivity.TimingSubscriber subscriber, ResourceTimingResponse1 response) {
        this.subscriber = subscriber;
        this.response = response;
    }

    @Override
    public final void run() {
        this.subscriber.activity.ps_bar.setVisibility(View.GONE);
        Gson gson = new Gson();
        gson.toJson(this.response);
        if (this.response.getStatus().equalsIgnoreCase("200")) {
            if (this.response.getDays() != null && this.response.getDays().size() > 0) {
                this.subscriber.activity.recyclerViewTiming.setVisibility(View.VISIBLE);
                this.subscriber.activity.reltimeslot.setVisibility(View.VISIBLE);
                this.subscriber.activity.linLayNoData.setVisibility(View.GONE);
                // days and timeId are cleared and filled together, so position i in one matches
                // position i in the other.
                this.subscriber.activity.days.clear();
                this.subscriber.activity.timeId.clear();
                for (ResourceTimingResponse1.Day day : this.response.getDays()) {
                    for (ResourceTimingResponse1.Timeslot timeslot : day.getTimeslot()) {
                        // A slot is kept only when getAvailbleStatus is false and its unit id
                        // equals the current unit id, ignoring case. A day is added once per kept
                        // slot, so a day with two such slots appears twice in days beside two slot
                        // ids.
                        if (!timeslot.getAvailbleStatus() && timeslot.getUnit_id().equalsIgnoreCase(this.subscriber.activity.preferenceManager.getUnitId())) {
                            this.subscriber.activity.days.add(day.getDay());
                            this.subscriber.activity.timeId.add(timeslot.getTimeSlotId());
                        }
                    }
                }
                Tools.log("%% day", "onClickTime: " + this.subscriber.activity.days.toString());
                Tools.log("%% id", "onClickTime: " + this.subscriber.activity.timeId.toString());
                AddResourceTimingActivity addResourceTimingActivity = this.subscriber.activity;
                // The adapter gets every day from the response, not just the filtered ones, along
                // with the activity's tag.
                addResourceTimingActivity.myResourcesDayAdapter = new MyResourcesDayAdapter1(addResourceTimingActivity, this.response.getDays(), addResourceTimingActivity.tag);
                this.subscriber.activity.recyclerViewTiming.setAdapter(this.subscriber.activity.myResourcesDayAdapter);
                // The click listener is set after the adapter is attached and holds the
                // subscriber, so clicks can reach the activity.
                this.subscriber.activity.myResourcesDayAdapter.setOnClickListeners(new MyResourceDayClickListener(subscriber));
                return;
            }
            // Reached on a 200 whose day list is null or empty.
            this.subscriber.activity.linLayNoData.setVisibility(View.VISIBLE);
            this.subscriber.activity.recyclerViewTiming.setVisibility(View.GONE);
            this.subscriber.activity.reltimeslot.setVisibility(View.GONE);
            return;
        }
        // Any status other than 200 ends here with the same no-data layout.
        this.subscriber.activity.recyclerViewTiming.setVisibility(View.GONE);
        this.subscriber.activity.reltimeslot.setVisibility(View.GONE);
        this.subscriber.activity.linLayNoData.setVisibility(View.VISIBLE);
    }
}
