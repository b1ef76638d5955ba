/*
 * Applies the add-request response to the activity held by its subscriber. The isApiCall flag is
 * set before the status is read, whatever the outcome. On status "200" it clears the pending file
 * string and turns the existing notification builder into a completed notice with the server
 * message. It then posts that notice under the activity's id, toasts the message and finishes the
 * activity. Any other status only toasts the message and keeps the screen open.
 */
package com.valderex.laspotech.newTheme.requests;

import android.app.NotificationManager;

import androidx.core.app.NotificationCompat;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.google.gson.Gson;

public final class AddRequestSuccessRunnable implements Runnable {
    public final AddRequest$2 owner;
    public final CommonResponse response;

    @Override
    public final void run() {
        AddRequest$2 subscriber = this.owner;
        CommonResponse result = this.response;
        subscriber.addRequest.isApiCall = true;
        (new Gson()).toJson(result);
        // getStatus() must be non-null here, since equalsIgnoreCase is called on it directly.
        if (result.getStatus().equalsIgnoreCase("200")) {
            AddRequest request = subscriber.addRequest;
            request.filestr = null;
            NotificationCompat.Builder builder = request.mBuilder;
            builder.setContentTitle(subscriber.addRequest.preferenceManager.getJSONKeyStringObject("completed"));
            builder.setContentText(result.getMessage());
            builder.setAutoCancel(true);
            // A max and progress of zero with indeterminate off removes the progress bar from the
            // notification.
            builder.setProgress(0, 0, false);
            builder.setLights(-65536, 1000, 300);
            builder.setDefaults(2);
            builder.setPriority(2);
            builder.setSmallIcon(R.drawable.logo);
            NotificationManager manager = subscriber.addRequest.mNotifyManager;
            AddRequest current = subscriber.addRequest;
            // Posting under current.id replaces any notification already shown with that id rather
            // than adding a second one.
            manager.notify(current.id, current.mBuilder.build());
            Tools.toast(subscriber.addRequest, result.getMessage(), 2);
            subscriber.addRequest.finish();
        } else {
            Tools.toast(subscriber.addRequest, result.getMessage(), 1);
        }

    }

    public AddRequestSuccessRunnable(AddRequest$2 owner, CommonResponse response) {
        this.owner = owner;
        this.response = response;
    }
}
