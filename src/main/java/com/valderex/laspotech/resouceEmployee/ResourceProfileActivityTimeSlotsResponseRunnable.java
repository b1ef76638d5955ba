/*
 * Fills the time-slot section of ResourceProfileActivity from a ResourceTimingResponse1, writing
 * into fields of the activity rather than keeping state of its own. After the second progress bar
 * is hidden, a "200" status (any case) with at least one day leads to counting the slots,
 * collecting the taken slots of the user's unit, setting the add/edit schedule button and binding
 * the days to a MyResourcesDayAdapter1 whose slot taps go to SlotClickListener. Any other status,
 * or no days, shows the no-data layout.
 */
package com.valderex.laspotech.resouceEmployee;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valderex.laspotech.networkResponce.ResourceTimingResponse1;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.resouceEmployee.adapter.MyResourcesDayAdapter1;
import com.google.gson.Gson;

final class ResourceProfileActivityTimeSlotsResponseRunnable implements Runnable {
    private final ResourceProfileActivity.TimeSlotsSubscriber subscriber;
    private final ResourceTimingResponse1 response;

    ResourceProfileActivityTimeSlotsResponseRunnable(ResourceProfileActivity.TimeSlotsSubscriber subscriber,
                                                   ResourceTimingResponse1 response) {
        this.subscriber = subscriber;
        this.response = response;
    }

    @Override
    public final void run() {
            this.subscriber.activity.resourceProfileActivityPs_bar1.setVisibility(View.GONE);
        String responses = new Gson().toJson(response);

        if (response.getStatus().equalsIgnoreCase("200")) {
            // Null is checked before size() so that call cannot throw; an empty list gets the same
            // no-data view as a null one.
            if (response.getDays() != null && response.getDays().size() > 0) {

                this.subscriber.activity.days.clear();
                this.subscriber.activity.timeId.clear();
                this.subscriber.activity.resourceProfileActivityRecyclerViewTiming1.setVisibility(View.VISIBLE);
                this.subscriber.activity.resourceProfileActivityReltimeslot.setVisibility(View.VISIBLE);
                this.subscriber.activity.resourceProfileActivityLinLayNoData1.setVisibility(View.GONE);
                this.subscriber.activity.resourceProfileActivityRecyclerViewTiming1.setHasFixedSize(true);
                // Only set on this path; with no days it keeps its earlier value.
                this.subscriber.activity.is_your_employee = response.getYourEmployee();

                // Each slot raises limit; each with getAvailbleStatus() false raises cnt, and if
                // its unit id also matches the stored one it joins timeSlotModel and sets
                // totalTimeSlot, so the last match wins. These are only added to here, never
                // reset. Starting from zero: 3 slots, 2 taken, 1 of them the user's unit gives
                // limit 3, cnt 2 and one model entry.
                for(ResourceTimingResponse1.Day day : response.getDays()){
                    for(ResourceTimingResponse1.Timeslot timeslot : day.getTimeslot()){
                            this.subscriber.activity.limit++;

                            if(!timeslot.getAvailbleStatus() && timeslot.getUnit_id().equalsIgnoreCase(this.subscriber.activity.preferenceManager.getUnitId())) {
                                this.subscriber.activity.timeSlotModel.add(timeslot);
                                this.subscriber.activity.totalTimeSlot = timeslot.getTimeSlot();
                            }
                            if(!timeslot.getAvailbleStatus())
                                this.subscriber.activity.cnt++;
                    }
                }

                // Every slot is taken: the button reads edit_schedule if the user's unit holds any
                // of them, else it hides; limit 3, cnt 3 with none of the user's unit hides it.
                if(this.subscriber.activity.cnt == this.subscriber.activity.limit){
                    if(this.subscriber.activity.timeSlotModel.size() > 0) {
                        this.subscriber.activity.resourceProfileActivityBtnAddTime.setVisibility(View.VISIBLE);
                        this.subscriber.activity.resourceProfileActivityBtnAddTime.setText(this.subscriber.activity.preferenceManager.getJSONKeyStringObject("edit_schedule"));
                    }
                    else
                        this.subscriber.activity.resourceProfileActivityBtnAddTime.setVisibility(View.GONE);
                }
                else {
                    // A slot is free, so the button always shows: edit_schedule with own slots,
                    // else add_schedule; limit 3, cnt 2 and one own slot reads edit_schedule.
                    this.subscriber.activity.resourceProfileActivityBtnAddTime.setVisibility(View.VISIBLE);
                    if(this.subscriber.activity.timeSlotModel.size() > 0)
                        this.subscriber.activity.resourceProfileActivityBtnAddTime.setText(this.subscriber.activity.preferenceManager.getJSONKeyStringObject("edit_schedule"));
                    else
                        this.subscriber.activity.resourceProfileActivityBtnAddTime.setText(this.subscriber.activity.preferenceManager.getJSONKeyStringObject("add_schedule"));
                }


                Tools.log("** Booked Time - ", this.subscriber.activity.bookedTimeSlots.toString());
                Tools.log("** day", "onClickTime: " + this.subscriber.activity.days.toString());
                Tools.log("** id", "onClickTime: " + this.subscriber.activity.timeId.toString());

                // Each successful answer builds a fresh adapter over the response's days and the
                // activity's tag; the default LinearLayoutManager stacks the days vertically.
                this.subscriber.activity.myResourcesDayAdapter = new MyResourcesDayAdapter1(this.subscriber.activity,response.getDays(),this.subscriber.activity.tag);
                this.subscriber.activity.resourceProfileActivityRecyclerViewTiming1.setLayoutManager(new LinearLayoutManager(this.subscriber.activity));
                this.subscriber.activity.resourceProfileActivityRecyclerViewTiming1.setAdapter(this.subscriber.activity.myResourcesDayAdapter);
                // passing a listener to the adapter
                this.subscriber.activity.myResourcesDayAdapter.setOnClickListeners(new ResourceProfileActivity.TimeSlotsSubscriber.SlotClickListener(this.subscriber));


            }
            else
            {
                this.subscriber.activity.resourceProfileActivityLinLayNoData1.setVisibility(View.VISIBLE);
                this.subscriber.activity.resourceProfileActivityTv_no_data.setText(this.subscriber.activity.preferenceManager.getJSONKeyStringObject("no_data"));
                this.subscriber.activity.resourceProfileActivityRecyclerViewTiming1.setVisibility(View.GONE);
                this.subscriber.activity.resourceProfileActivityReltimeslot.setVisibility(View.GONE);
            }

        }
        else {
            // A non-"200" status gets the same no-data view as an empty day list, with the text in
            // resourceProfileActivityTv_no_data.
            this.subscriber.activity.resourceProfileActivityLinLayNoData1.setVisibility(View.VISIBLE);
            this.subscriber.activity.resourceProfileActivityTv_no_data.setText(this.subscriber.activity.preferenceManager.getJSONKeyStringObject("no_data"));
            this.subscriber.activity.resourceProfileActivityRecyclerViewTiming1.setVisibility(View.GONE);
            this.subscriber.activity.resourceProfileActivityReltimeslot.setVisibility(View.GONE);
        }

    }
}
