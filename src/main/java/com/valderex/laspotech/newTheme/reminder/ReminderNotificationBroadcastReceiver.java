/*
 * Receives the reminder broadcast and hands its title, date and time to ScheduledWorker through a
 * one-time WorkManager request. Any extra missing from the intent is stored in the Data as null.
 */
package com.valderex.laspotech.newTheme.reminder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

public class ReminderNotificationBroadcastReceiver extends BroadcastReceiver {


    @Override
    public void onReceive(Context context, Intent intent) {

        Log.e("###############","onReceive: ");
        String reminderTitle=intent.getStringExtra("reminderTitle");
        String reminderDate=intent.getStringExtra("reminderDate");
        String reminderTime=intent.getStringExtra("reminderTime");
        Data.Builder builder = new Data.Builder();
        builder.putString("reminderTitle", reminderTitle);
        builder.putString("reminderDate", reminderDate);
        builder.putString("reminderTime", reminderTime);
        Data data = builder.build();

        // onReceive runs on the main thread with little time. Enqueuing the request lets
        // WorkManager run the worker on its own, outside this method.
        OneTimeWorkRequest
                mRequest = new OneTimeWorkRequest.Builder(ScheduledWorker.class).setInputData(data).build();
        WorkManager
                .getInstance(context).beginWith(mRequest).enqueue();
    }
}
