/*
 * Loads the reminder opened from a notification into ReminderNotificationClick. It stops loading
 * first. With status "200" and a non-empty list, it stores the first reminder in activity.reminder
 * and shows its text and date. With a null or empty list it closes the screen, and with any other
 * status it shows the message.
 */
package com.valderex.laspotech.newTheme.reminder;

import android.widget.TextView;

import com.valderex.laspotech.newTheme.newResponses.ReminderResponse;
import com.valderex.laspotech.newTheme.utils.Tools;

public final /* synthetic */ class _$$Lambda$ReminderNotificationClick$1$rBF0dvNKIoUQAX2AMim9oNx7NMg implements Runnable {
    public final /* synthetic */ ReminderNotificationClick$1 f$0;
    public final /* synthetic */ ReminderResponse f$1;

    public _$$Lambda$ReminderNotificationClick$1$rBF0dvNKIoUQAX2AMim9oNx7NMg(ReminderNotificationClick$1 subscriber, ReminderResponse reminderResponse) {
        this.f$0 = subscriber;
        this.f$1 = reminderResponse;
    }

    @Override
    public final void run() {
        ReminderNotificationClick$1 subscriber = this.f$0;
        ReminderResponse reminderResponse = this.f$1;
        subscriber.activity.tools.stopLoading();
        if (reminderResponse.getStatus().equalsIgnoreCase("200")) {
            // Only the first entry is used. A null list and an empty list both finish the
            // activity, because there is nothing to show.
            if (reminderResponse.getReminder() == null || reminderResponse.getReminder().size() <= 0) {
                subscriber.activity.finish();
                return;
            }
            // The stored reminder is what the later complete handler reads for its intent title,
            // so it must be set before that action runs.
            subscriber.activity.reminder = reminderResponse.getReminder().get(0);
            subscriber.activity.tvTitle.setText(reminderResponse.getReminder().get(0).getReminderText());
            TextView textView = subscriber.activity.tvDate;
            StringBuilder sb = new StringBuilder();
            // The date line gets the "On " prefix, for example a date view of "12 Jan" is shown as
            // "On 12 Jan".
            sb.append("On ");
            sb.append(reminderResponse.getReminder().get(0).getReminderDateView());
            textView.setText(sb.toString());
            return;
        }
        Tools.toast(subscriber.activity, reminderResponse.getMessage(), 1);
    }
}
