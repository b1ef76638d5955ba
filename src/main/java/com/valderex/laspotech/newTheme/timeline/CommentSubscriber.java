/*
 * Handles the outcome of a request for TimelineNotificationActivity. Any reply hides the loader,
 * closes the activity's current dialog and reloads the list through initCode. An error hides the
 * loader and shows its message as a toast. Both paths post their work to the UI thread.
 */
package com.valderex.laspotech.newTheme.timeline;

import android.widget.Toast;

import com.valderex.laspotech.networkResponce.CommonResponse;

import rx.Subscriber;

class CommentSubscriber extends Subscriber {
    private final TimelineNotificationActivity activity;

    public CommentSubscriber(TimelineNotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        activity.runOnUiThread(() -> {
            activity.tools.hideLoading();
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
        });
    }

    @Override
    public void onNext(Object o) {
        CommonResponse commentResponce = (CommonResponse) o;
        onNext();
    }

    public void onNext() {
        activity.runOnUiThread(() -> {
            activity.tools.hideLoading();
            // Dismisses the dialog that imgDelete last stored in the activity.
            activity.fincasysDialog.dismiss();
            activity.initCode();
        });
    }
}
