/*
 * Handles the server reply to saving a new reminder. When the helper check against "200" passes,
 * it builds a broadcast for ReminderNotificationBroadcastReceiver with the title, date and time
 * read from the activity's fields. It schedules that broadcast with AlarmManager at the time in
 * the captured Calendar, then closes the activity and shows the server message. Otherwise it only
 * shows the message with a different toast kind, and the screen stays open so the user can try
 * again.
 */
package com.valderex.laspotech.newTheme.reminder;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.android.tools.r8.GeneratedOutlineSupport;

import java.util.Calendar;

public final /* synthetic */ class _$$Lambda$AddReminderActivity$4$x7Squ7l_wHwZY9Y_bETpGmiFtPQ implements Runnable {
    public final /* synthetic */ AddReminderActivity$4 f$0;
    public final /* synthetic */ CommonResponse f$1;
    public final /* synthetic */ Calendar f$2;

    public _$$Lambda$AddReminderActivity$4$x7Squ7l_wHwZY9Y_bETpGmiFtPQ(AddReminderActivity$4 subscriber, CommonResponse commonResponse, Calendar calendar) {
        this.f$0 = subscriber;
        this.f$1 = commonResponse;
        this.f$2 = calendar;
    }

    @Override
    public final void run() {
        AddReminderActivity$4 subscriber = this.f$0;
        CommonResponse commonResponse = this.f$1;
        Calendar calendar = this.f$2;
        if (GeneratedOutlineSupport.stopLoadingAndCheckStatus(subscriber.activity.tools, commonResponse, "200")) {
            Intent intent = new Intent(subscriber.activity, ReminderNotificationBroadcastReceiver.class);
            intent.putExtra("reminderTitle", subscriber.activity.edtReminderTitle.getText().toString().trim());
            intent.putExtra("reminderDate", subscriber.activity.tvDate.getText().toString().trim());
            // The time extra joins the two fields with one space, so "09:30" and "AM" give "09:30
            // AM".
            intent.putExtra("reminderTime", subscriber.activity.tvTime.getText().toString().trim() + " " + subscriber.activity.tvAMPM.getText().toString().trim());
            // The request code is the server's reminder id. A later PendingIntent with the same
            // receiver class and the same id therefore matches this one for cancel, because extras
            // are not part of the match. FLAG_UPDATE_CURRENT replaces the extras of an existing
            // match. parseInt throws NumberFormatException if the id is not a plain integer.
            PendingIntent broadcast = PendingIntent.getBroadcast(subscriber.activity.getBaseContext(), Integer.parseInt(commonResponse.getReminderId()), intent, PendingIntent.FLAG_UPDATE_CURRENT);
            AlarmManager alarmManager = (AlarmManager) subscriber.activity.getSystemService("alarm");
            // From API 23 the while-idle variant is used, so the alarm can still fire during Doze.
            // Older versions use setExact.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Type 0 is AlarmManager.RTC_WAKEUP. The Calendar's wall-clock milliseconds are
                // used as given, and the device wakes to deliver the broadcast.
                alarmManager.setExactAndAllowWhileIdle(0, calendar.getTimeInMillis(), broadcast);
            } else {
                alarmManager.setExact(0, calendar.getTimeInMillis(), broadcast);
            }
            subscriber.activity.finish();
            Tools.toast(subscriber.activity, commonResponse.getMessage(), 2);
            return;
        }
        Tools.toast(subscriber.activity, commonResponse.getMessage(), 1);
    }
}
