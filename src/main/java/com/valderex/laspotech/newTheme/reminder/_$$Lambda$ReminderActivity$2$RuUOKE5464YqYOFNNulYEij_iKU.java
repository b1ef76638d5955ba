/*
 * Applies a reminder-list reply to ReminderActivity. It always ends the swipe refresh and hides
 * the progress bar. With status "200" it shows the list, builds a new ReminderAdapter over the
 * returned reminders and sets a ReminderActivity$2$1 callback on it. With any other status it
 * fills the no-data text from preferences and shows that panel instead of the list.
 */
package com.valderex.laspotech.newTheme.reminder;

import android.widget.TextView;

import com.valderex.laspotech.newTheme.newResponses.ReminderResponse;
import com.google.gson.Gson;

public final /* synthetic */ class _$$Lambda$ReminderActivity$2$RuUOKE5464YqYOFNNulYEij_iKU implements Runnable {
    public final /* synthetic */ ReminderActivity$2 f$0;
    public final /* synthetic */ ReminderResponse f$1;

    public _$$Lambda$ReminderActivity$2$RuUOKE5464YqYOFNNulYEij_iKU(ReminderActivity$2 subscriber, ReminderResponse reminderResponse) {
        this.f$0 = subscriber;
        this.f$1 = reminderResponse;
    }

    @Override
    public final void run() {
        ReminderActivity$2 subscriber = this.f$0;
        ReminderResponse reminderResponse = this.f$1;
        new Gson().toJson(reminderResponse);
        subscriber.activity.swipeReminder.setRefreshing(false);
        // 8 is View.GONE and 0 is View.VISIBLE.
        subscriber.activity.progressReminder.setVisibility(8);
        // The comparison ignores case, so "200" is the only accepted code. A null status would
        // throw here before either branch runs.
        if (reminderResponse.getStatus().equalsIgnoreCase("200")) {
            subscriber.activity.linLayNoData.setVisibility(8);
            subscriber.activity.rvMyReminder.setVisibility(0);
            ReminderActivity activity = subscriber.activity;
            // Every successful load replaces the adapter, so the row callback must be set on the
            // new instance right after, or rows would have no handler.
            activity.reminderAdapter = new ReminderAdapter(activity, reminderResponse.getReminder());
            ReminderActivity reminderActivity = subscriber.activity;
            reminderActivity.rvMyReminder.setAdapter(reminderActivity.reminderAdapter);
            subscriber.activity.reminderAdapter.setUpInterFace(new ReminderActivity$2$1(subscriber));
            return;
        }
        TextView textView = subscriber.activity.tvNoData;
        StringBuilder sb = new StringBuilder();
        sb.append("");
        sb.append(subscriber.activity.preferenceManager.getJSONKeyStringObject("no_data"));
        textView.setText(sb.toString());
        subscriber.activity.linLayNoData.setVisibility(0);
        subscriber.activity.rvMyReminder.setVisibility(8);
    }
}
