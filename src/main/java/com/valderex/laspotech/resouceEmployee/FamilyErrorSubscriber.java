package com.valderex.laspotech.resouceEmployee;

import com.valderex.laspotech.networkResponce.ComplainResponse;

import rx.Subscriber;

/**
 * The subscriber of a notification-setting request in ManageNotificationActivity whose answer is
 * only shown as a toast. The answer and a failure go to their runnables on the UI thread.
 */
public class FamilyErrorSubscriber extends Subscriber<ComplainResponse> {
    public final ManageNotificationActivity activity;

    public FamilyErrorSubscriber(ManageNotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        this.activity.runOnUiThread(new ErrorStopLoadingRunnable(this));
    }

    @Override
    public void onNext(ComplainResponse response) {
        this.activity.runOnUiThread(new ErrorToastRunnable(this, response));
    }
}
