package com.valderex.laspotech.visitor;

import com.valderex.laspotech.networkResponce.CommonResponse;

import rx.Subscriber;

/**
 * The subscriber of an alert action whose success closes the screen. Both outcomes are handed to
 * the UI thread: AlertEntryVisitorFinishResponseRunnable for an answer,
 * AlertEntryVisitorHideLoadingRunnable for a failure.
 */
public class AlertEntryVisitorActivity$3 extends Subscriber {
    public final AlertEntryVisitorActivity this$0;

    public AlertEntryVisitorActivity$3(AlertEntryVisitorActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable error) {
        this.this$0.runOnUiThread(new AlertEntryVisitorHideLoadingRunnable(this));
    }

    @Override
    public void onNext(Object o) {
        this.this$0.runOnUiThread(new AlertEntryVisitorFinishResponseRunnable(this, (CommonResponse) o));
    }
}
