/*
 * Applies the server's answer to a complaint submission on the add-complaint screen. It always
 * sets isApiCall to true and stops the loading indicator. On status "200" it clears the pending
 * file, turns the upload notification into a finished one, shows the message and closes the
 * screen; otherwise it only shows the server message.
 */
package com.valderex.laspotech.compaint;

import android.app.Notification;
import android.graphics.Color;

import androidx.core.app.NotificationCompat;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.ComplainResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.google.gson.Gson;

/**
 * Extracted lambda body for {@link AddComplainSubscriber}. Variables captured from the enclosing scope are final fields.
 */
public final class AddComplainResultRunnable implements Runnable {
    public final AddComplainSubscriber subscriber;
    public final ComplainResponse response;

    public AddComplainResultRunnable(AddComplainSubscriber subscriber, ComplainResponse response) {
        this.subscriber = subscriber;
        this.response = response;
    }

    @Override
    public final void run() {
        this.subscriber.addComplain.isApiCall = true;
        new Gson().toJson(response);
        subscriber.addComplain.tools.stopLoading();
        if (response.getStatus().equalsIgnoreCase("200")) {
            subscriber.addComplain.fileStr = null;

            // Reuses the screen's notification builder, and setProgress(0, 0, false) removes the
            // progress bar from it.
            subscriber.addComplain.mBuilder.setContentTitle(subscriber.addComplain.preferenceManager.getJSONKeyStringObject("completed"))
                    .setContentText(response.getMessage())
                    .setAutoCancel(true)
                    .setProgress(0, 0, false)
                    .setLights(Color.RED, 1000, 300)
                    .setDefaults(Notification.DEFAULT_VIBRATE)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setSmallIcon(R.drawable.logo);

            // Posting under the screen's id replaces the earlier notification with that id;
            // mNotifyManager and mBuilder are used without a null check, so both must exist before
            // a success reply arrives.
            subscriber.addComplain.mNotifyManager.notify(subscriber.addComplain.id, subscriber.addComplain.mBuilder.build());

            Tools.toast(subscriber.addComplain, response.getMessage(), 2);
            subscriber.addComplain.finish();
        } else {
            Tools.toast(subscriber.addComplain, response.getMessage(), 1);
        }
    }
}
