/*
 * Applies the edit-request response to the activity behind its subscriber, setting isApiCall
 * before the status is looked at. On status "200" it toasts the message and clears the pending
 * file string. It updates the notification to a completed state only when a file is attached or
 * flgPic is set. It then returns RESULT_OK to the caller and finishes. Any other status only
 * toasts the message and leaves the screen open.
 */
package com.valderex.laspotech.newTheme.requests;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.google.gson.Gson;

public final class EditRequestSuccessRunnable implements Runnable {
  public final EditRequestActivity$1 owner;
  public final CommonResponse response;

  @Override
  public final void run() {
    EditRequestActivity$1 subscriber = this.owner;
    CommonResponse result = this.response;
    subscriber.editActivity.isApiCall = true;
    (new Gson()).toJson(result);
    if (result.getStatus().equalsIgnoreCase("200")) {
      Tools.toast(subscriber.editActivity, result.getMessage(), 2);
      EditRequestActivity activity = subscriber.editActivity;
      activity.filestr = null;
      // When there is no file to upload and flgPic is false, mBuilder and mNotifyManager are never
      // touched.
      if (activity.fileToUpload != null || activity.flgPic) {
        NotificationCompat.Builder builder = subscriber.editActivity.mBuilder;
        builder.setContentTitle(subscriber.editActivity.preferenceManager.getJSONKeyStringObject("completed"));
        builder.setContentText(result.getMessage());
        builder.setAutoCancel(true);
        // A max and progress of zero with indeterminate off drops the progress bar from the
        // notification.
        builder.setProgress(0, 0, false);
        builder.setLights(-65536, 1000, 300);
        builder.setDefaults(2);
        builder.setPriority(2);
        builder.setSmallIcon(R.drawable.logo);
        NotificationManager manager = subscriber.editActivity.mNotifyManager;
        EditRequestActivity current = subscriber.editActivity;
        // Reusing current.id replaces the notification already shown under that id.
        manager.notify(current.id, current.mBuilder.build());
      }

      new Intent();
      // RESULT_OK lets the activity that started this screen see that the edit went through.
      subscriber.editActivity.setResult(Activity.RESULT_OK);
      subscriber.editActivity.finish();
    } else {
      Tools.toast(subscriber.editActivity, result.getMessage(), 1);
    }

  }

  public EditRequestSuccessRunnable(EditRequestActivity$1 owner, CommonResponse response) {
    this.owner = owner;
    this.response = response;
  }
}
