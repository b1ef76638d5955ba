/*
 * Applies the server's answer to an edit of a complaint. It sets isApiCall to true. On status
 * "200" it shows the message, clears the pending file, finishes the upload notification when a
 * file or picture was involved, and closes with RESULT_OK. Otherwise it shows the form again,
 * hides the progress view and shows the message.
 */
package com.valderex.laspotech.compaint;

import android.app.Activity;
import android.app.Notification;
import android.graphics.Color;
import android.view.View;

import androidx.core.app.NotificationCompat;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.ComplainResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.google.gson.Gson;

/**
 * Extracted lambda body for {@link EditComplainSubscriber}. Variables captured from the enclosing scope are final fields.
 */
public final class EditComplainResultRunnable implements Runnable {
    public final EditComplainSubscriber subscriber;
    public final ComplainResponse response;

    public EditComplainResultRunnable(EditComplainSubscriber subscriber, ComplainResponse response) {
        this.subscriber = subscriber;
        this.response = response;
    }

    @Override
    public final void run() {
        subscriber.activity.isApiCall = true;
        new Gson().toJson(response);
        if (response.getStatus().equalsIgnoreCase("200")) {
            Tools.toast(subscriber.activity, response.getMessage(), 2);
            subscriber.activity.fileStr = null;
            // The notification is touched only when fileToUpload is set or flgPic is true, and
            // mBuilder and mNotifyManager are used here without a null check, so both must exist
            // in those cases.
            if (subscriber.activity.fileToUpload != null || subscriber.activity.flgPic) {
                subscriber.activity.mBuilder.setContentTitle("Completed").setContentText(response.getMessage()).setAutoCancel(true).setProgress(0, 0, false).setLights(Color.RED, 1000, 300).setDefaults(Notification.DEFAULT_VIBRATE).setPriority(NotificationCompat.PRIORITY_MAX).setSmallIcon(R.drawable.logo);
                subscriber.activity.mNotifyManager.notify(subscriber.activity.id, subscriber.activity.mBuilder.build());
            }
            // RESULT_OK tells the screen that started this one that the edit went through.
            subscriber.activity.setResult(Activity.RESULT_OK);
            subscriber.activity.finish();
        } else {
            subscriber.activity.scroll.setVisibility(View.VISIBLE);
            subscriber.activity.main_ps.setVisibility(View.GONE);
            Tools.toast(subscriber.activity, response.getMessage(), 1);
        }
    }
}
