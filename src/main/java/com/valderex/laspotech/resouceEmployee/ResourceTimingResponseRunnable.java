/*
 * Applies the resource-timing reply to MyResourceTimingActivity. It first stops both the
 * pull-to-refresh spinner and ps_bar, so these clear whatever the status is. On status "200" it
 * shows or hides the add-time button from getYourEmployee and replaces the activity's
 * myResourcesDayAdapter with one built on all returned days. It then wires in a
 * DeleteScheduleClickListener built from the same subscriber and RestCall, so deletes reuse them.
 * Any other status shows the localized "no_data" text in place of the list.
 */
package com.valderex.laspotech.resouceEmployee;

import android.view.View;

import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.networkResponce.ResourceTimingResponse1;
import com.valderex.laspotech.resouceEmployee.adapter.MyResourcesDayAdapter;
import com.google.gson.Gson;

import java.util.List;

public final class ResourceTimingResponseRunnable implements Runnable {
    public final MyResourceTimingActivity$1 subscriber;
    public final ResourceTimingResponse1 response;
    public final RestCall call;

    public ResourceTimingResponseRunnable(MyResourceTimingActivity$1 subscriber, ResourceTimingResponse1 response, RestCall call) {
        this.subscriber = subscriber;
        this.response = response;
        this.call = call;
    }

    @Override
    public final void run() {
        subscriber.this$0.pullToRefresh.setRefreshing(false);
        subscriber.this$0.ps_bar.setVisibility(View.GONE);
        new Gson().toJson(response);
        if (response.getStatus().equals("200")) {
            // only the employee's own schedule can get new time slots
            if (response.getYourEmployee()) {
                subscriber.this$0.fabAddTime.setVisibility(View.VISIBLE);
            } else {
                subscriber.this$0.fabAddTime.setVisibility(View.GONE);
            }
            List<ResourceTimingResponse1.Day> days = response.getDays();
            subscriber.this$0.linLayNoData.setVisibility(View.GONE);
            subscriber.this$0.recyclerViewTiming.setVisibility(View.VISIBLE);
            MyResourceTimingActivity activity = subscriber.this$0;
            // The adapter is stored in the activity field first because the listener below is
            // attached through that field, not through a local variable.
            activity.myResourcesDayAdapter = new MyResourcesDayAdapter(activity, days);
            activity.recyclerViewTiming.setAdapter(activity.myResourcesDayAdapter);
            subscriber.this$0.myResourcesDayAdapter.setOnClickListeners(new DeleteScheduleClickListener(subscriber, call));
        } else {
            MyResourceTimingActivity activity = subscriber.this$0;
            activity.tv_no_data.setText(activity.preferenceManager.getJSONKeyStringObject("no_data"));
            subscriber.this$0.linLayNoData.setVisibility(View.VISIBLE);
            subscriber.this$0.recyclerViewTiming.setVisibility(View.GONE);
        }
    }
}
