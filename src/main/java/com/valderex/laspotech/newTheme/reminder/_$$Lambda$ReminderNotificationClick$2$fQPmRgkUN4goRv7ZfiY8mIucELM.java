/*
 * Handles the server reply to completing a reminder from ReminderNotificationClick. When the "200"
 * check passes, it cancels the reminder's alarm, closes the screen and shows the message.
 * Otherwise it only shows the message and the screen stays open.
 */
package com.valderex.laspotech.newTheme.reminder;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;

import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.android.tools.r8.GeneratedOutlineSupport;

public final /* synthetic */ class _$$Lambda$ReminderNotificationClick$2$fQPmRgkUN4goRv7ZfiY8mIucELM implements Runnable {
    public final /* synthetic */ ReminderNotificationClick$2 f$0;
    public final /* synthetic */ CommonResponse f$1;

    public _$$Lambda$ReminderNotificationClick$2$fQPmRgkUN4goRv7ZfiY8mIucELM(ReminderNotificationClick$2 subscriber, CommonResponse commonResponse) {
        this.f$0 = subscriber;
        this.f$1 = commonResponse;
    }

    @Override
    public final void run() {
        ReminderNotificationClick$2 subscriber = this.f$0;
        CommonResponse commonResponse = this.f$1;
        if (GeneratedOutlineSupport.stopLoadingAndCheckStatus(subscriber.activity.tools, commonResponse, "200")) {
            Intent intent = new Intent(subscriber.activity, ReminderNotificationBroadcastReceiver.class);
            // This reads activity.reminder, which the load handler sets. If that has not run,
            // reminder is null and this call throws NullPointerException.
            intent.putExtra("reminderTitle", subscriber.activity.reminder.getReminderText());
            intent.putExtra("reminderDate", subscriber.activity.tvDate.getText().toString().trim());
            // The request code is the reply's reminder id. Together with the receiver class it
            // must equal the values used when the alarm was set, or cancel matches nothing. The
            // extras, including the "On "-prefixed date text, do not affect the match.
            PendingIntent broadcast = PendingIntent.getBroadcast(subscriber.activity, Integer.parseInt(commonResponse.getReminderId()), intent, PendingIntent.FLAG_UPDATE_CURRENT);
            AlarmManager alarmManager = (AlarmManager) subscriber.activity.getSystemService("alarm");
            alarmManager.cancel(broadcast);
            subscriber.activity.finish();
            Tools.toast(subscriber.activity, commonResponse.getMessage(), 2);
            return;
        }
        Tools.toast(subscriber.activity, commonResponse.getMessage(), 1);
    }
}
