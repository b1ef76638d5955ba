/*
 * Fills the working-units section of ResourceProfileActivity from a ResourceTimingResponse1. It
 * hides the first progress bar; then, for a status matching VariableBag.SUCCESS_CODE in any case
 * and at least one unit, it shows the units in a horizontal list under a header with their count.
 * Any other status, or a null or empty unit list, shows the no-data layout instead.
 */
package com.valderex.laspotech.resouceEmployee;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valderex.laspotech.networkResponce.ResourceTimingResponse1;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.valderex.laspotech.resouceEmployee.adapter.StaffWorkingHoursAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

final class ResourceProfileActivityWorkingUnitsResponseRunnable implements Runnable {
    private final ResourceProfileActivity.WorkingUnitsSubscriber subscriber;
    private final ResourceTimingResponse1 response;

    ResourceProfileActivityWorkingUnitsResponseRunnable(ResourceProfileActivity.WorkingUnitsSubscriber subscriber,
                                                   ResourceTimingResponse1 response) {
        this.subscriber = subscriber;
        this.response = response;
    }

    @Override
    public final void run() {
            this.subscriber.activity.resourceProfileActivityPs_bar.setVisibility(View.GONE);
        String responses = new Gson().toJson(response);
        if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
            // days starts empty and is only replaced by the response's unit names inside the
            // non-empty branch, so the adapter never gets a null list.
            List<String> days = new ArrayList<>();
            if (response.getWorkingUnits() != null && response.getWorkingUnits().size() > 0) {

                days = response.getWorkingUnits();

                this.subscriber.activity.resourceProfileActivityLinLayNoData.setVisibility(View.GONE);
                this.subscriber.activity.resourceProfileActivityRecyclerViewTiming.setVisibility(View.VISIBLE);
                // Clears the activity's days and timeId, the same fields the time-slot answer
                // clears; this list uses the local days instead.
                this.subscriber.activity.days.clear();
                this.subscriber.activity.timeId.clear();
                this.subscriber.activity.resourceProfileActivityRecyclerViewTiming.setVisibility(View.VISIBLE);
                this.subscriber.activity.resourceProfileActivityLinLayNoData.setVisibility(View.GONE);
                this.subscriber.activity.resourceProfileActivityRecyclerViewTiming.setHasFixedSize(true);


                // The header is currently_working_in, a space, unit, then the count in brackets:
                // with 3 units it reads "<currently_working_in> <unit> (3)".
                this.subscriber.activity.resourceProfileActivityTvWorkingHours.setText( this.subscriber.activity.preferenceManager.getJSONKeyStringObject("currently_working_in") + " " + this.subscriber.activity.preferenceManager.getJSONKeyStringObject("unit") + " (" + response.getWorkingUnits().size() + ")");
                // HORIZONTAL with reverseLayout false lays the units out left to right in response
                // order.
                this.subscriber.activity.resourceProfileActivityRecyclerViewTiming.setLayoutManager(new LinearLayoutManager(this.subscriber.activity,LinearLayoutManager.HORIZONTAL, false));
                StaffWorkingHoursAdapter mAdapter = new StaffWorkingHoursAdapter(this.subscriber.activity, days);
                this.subscriber.activity.resourceProfileActivityRecyclerViewTiming.setAdapter(mAdapter);

                // A tap only writes a log line; no state changes on a unit click.
                mAdapter.setOnClickListener((isChecked, position, timeslots) -> {
                    Tools.log("** Dialog class- ", "Click");
                });

            } else {
                // A success status with a null or empty unit list: the no-data text takes the
                // list's place.
                this.subscriber.activity.resourceProfileActivityLinLayNoData.setVisibility(View.VISIBLE);
                this.subscriber.activity.resourceProfileActivityTv_no_data.setText(this.subscriber.activity.preferenceManager.getJSONKeyStringObject("no_data"));
                this.subscriber.activity.resourceProfileActivityRecyclerViewTiming.setVisibility(View.GONE);
            }

        } else {
            this.subscriber.activity.resourceProfileActivityLinLayNoData.setVisibility(View.VISIBLE);
            this.subscriber.activity.resourceProfileActivityTv_no_data.setText(this.subscriber.activity.preferenceManager.getJSONKeyStringObject("no_data"));
            this.subscriber.activity.resourceProfileActivityRecyclerViewTiming.setVisibility(View.GONE);
        }

    }
}
