/*
 * Handles the server reply to completing a reminder from ReminderDialog. On a passing "200" check
 * it cancels the pending alarm and reports the dialog's position to reminderDialogInterface, and
 * both steps happen only when that interface is set. The dialog is dismissed on any success. On
 * failure it stays open and shows the message.
 */
package com.valderex.laspotech.newTheme.reminder;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;

import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.android.tools.r8.GeneratedOutlineSupport;

public final /* synthetic */ class _$$Lambda$ReminderDialog$1$zIS7WPi21Pd3iE_aOErJOrS6K2Q implements Runnable {
    public final /* synthetic */ ReminderDialog$1 f$0;
    public final /* synthetic */ CommonResponse f$1;

    public _$$Lambda$ReminderDialog$1$zIS7WPi21Pd3iE_aOErJOrS6K2Q(ReminderDialog$1 subscriber, CommonResponse commonResponse) {
        this.f$0 = subscriber;
        this.f$1 = commonResponse;
    }

    @Override
    public final void run() {
        ReminderDialog$1 subscriber = this.f$0;
        CommonResponse commonResponse = this.f$1;
        if (GeneratedOutlineSupport.stopLoadingAndCheckStatus(subscriber.dialog.tools, commonResponse, "200")) {
            if (subscriber.dialog.reminderDialogInterface != null) {
                Intent intent = new Intent(subscriber.dialog.getContext(), ReminderNotificationBroadcastReceiver.class);
                intent.putExtra("reminderTitle", subscriber.dialog.reminder.getReminderText());
                intent.putExtra("reminderDate", subscriber.dialog.tvDate.getText().toString().trim());
                // The cancel matches the scheduled alarm only by receiver class and request code;
                // the title and date extras are ignored. It therefore works only if the id in this
                // reply is the id used when the alarm was set. A non-numeric id throws
                // NumberFormatException.
                PendingIntent broadcast = PendingIntent.getBroadcast(subscriber.dialog.getContext(), Integer.parseInt(commonResponse.getReminderId()), intent, PendingIntent.FLAG_UPDATE_CURRENT);
                AlarmManager alarmManager = (AlarmManager) subscriber.dialog.getActivity().getSystemService("alarm");
                alarmManager.cancel(broadcast);
                subscriber.dialog.reminderDialogInterface.onCompleteClick(subscriber.dialog.currentReminderDialogPosition);
            }
            subscriber.dialog.dismiss();
            return;
        }
        Tools.toast(subscriber.dialog.getActivity(), commonResponse.getMessage(), 1);
    }
}
