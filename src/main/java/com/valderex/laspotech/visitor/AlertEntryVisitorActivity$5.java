package com.valderex.laspotech.visitor;

import com.valderex.laspotech.networkResponce.CommonResponse;

import rx.Subscriber;

/**
 * The delete subscriber of the alert screen. Both outcomes are handed to the UI thread:
 * AlertEntryVisitorDeleteResponseRunnable for an answer,
 * AlertEntryVisitorDeleteHideLoadingRunnable for a failure.
 */
public class AlertEntryVisitorActivity$5 extends Subscriber {
    public final AlertEntryVisitorActivity this$0;

    public AlertEntryVisitorActivity$5(AlertEntryVisitorActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable error) {
        this.this$0.runOnUiThread(new AlertEntryVisitorDeleteHideLoadingRunnable(this));
    }

    @Override
    public void onNext(Object o) {
        this.this$0.runOnUiThread(new AlertEntryVisitorDeleteResponseRunnable(this, (CommonResponse) o));
    }
}
