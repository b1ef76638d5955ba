/*
 * Fills the filter dialog's time-slot list from a ResourceTimingResponse1, showing only today's
 * slots. It hides ps_bar1 first. On status "200" it picks the day entry for the current weekday,
 * builds a MyResourcesDayTimeSlotAdapter on it and attaches FilterTimeSlotCheckedListener, so
 * checks feed timeId. An empty day or a non-200 status shows the localized "no_data" text instead.
 */
package com.valderex.laspotech.resouceEmployee;

import android.text.format.DateFormat;
import android.view.View;

import com.valderex.laspotech.networkResponce.ResourceTimingResponse1;
import com.valderex.laspotech.resouceEmployee.adapter.MyResourcesDayTimeSlotAdapter;
import com.google.gson.Gson;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class FilterTimeSlotsRunnable implements Runnable {
    public final ResourceListActivity$4 subscriber;
    public final ResourceTimingResponse1 response;

    public FilterTimeSlotsRunnable(ResourceListActivity$4 subscriber, ResourceTimingResponse1 response) {
        this.subscriber = subscriber;
        this.response = response;
    }

    @Override
    public final void run() {
        new Gson().toJson(response);
        subscriber.this$0.ps_bar1.setVisibility(View.GONE);
        if (response.getStatus().equals("200")) {
            // DAY_OF_WEEK is 1-based, the days list is 0-based
            int dayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
            Date date = new Date();
            subscriber.this$0.Day = (String) DateFormat.format("EEEE", date);
            try {
                // Sunday gives DAY_OF_WEEK 1 and index 0, and Saturday gives 7 and index 6, so the
                // days list is read as Sunday-first; a list shorter than that index throws and is
                // caught below.
                List<ResourceTimingResponse1.Timeslot> timeslot = response.getDays().get(dayOfWeek - 1).getTimeslot();
                if (timeslot != null && timeslot.size() > 0) {
                    subscriber.this$0.linLayNoData1.setVisibility(View.GONE);
                    subscriber.this$0.lin_data.setVisibility(View.VISIBLE);
                    subscriber.this$0.days.clear();
                    // timeId is cleared along with days before the new adapter is set, so
                    // selections from an earlier list do not carry over into this one.
                    subscriber.this$0.timeId.clear();
                    MyResourcesDayTimeSlotAdapter adapter = new MyResourcesDayTimeSlotAdapter(subscriber.this$0, timeslot);
                    subscriber.this$0.recyclerViewTiming.setAdapter(adapter);
                    adapter.setOnCheckedChangeListener(new FilterTimeSlotCheckedListener(subscriber));
                } else {
                    subscriber.this$0.lin_data.setVisibility(View.GONE);
                    subscriber.this$0.linLayNoData1.setVisibility(View.VISIBLE);
                    subscriber.this$0.bottomDialogFilterTimTv_no_data.setText(subscriber.this$0.preferenceManager.getJSONKeyStringObject("no_data"));
                }
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        } else {
            subscriber.this$0.linLayNoData1.setVisibility(View.VISIBLE);
            subscriber.this$0.bottomDialogFilterTimTv_no_data.setText(subscriber.this$0.preferenceManager.getJSONKeyStringObject("no_data"));
            subscriber.this$0.lin_data.setVisibility(View.GONE);
        }
    }
}
