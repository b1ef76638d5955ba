package com.valderex.laspotech.visitor;

import com.valderex.laspotech.networkResponce.CommonResponse;

import rx.Subscriber;

/**
 * The hold subscriber of the alert screen. Both outcomes are handed to the UI thread:
 * AlertEntryVisitorHoldResponseRunnable for an answer, AlertEntryVisitorHoldHideLoadingRunnable
 * for a failure.
 */
public class AlertEntryVisitorActivity$4 extends Subscriber {
    public final AlertEntryVisitorActivity this$0;

    public AlertEntryVisitorActivity$4(AlertEntryVisitorActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable error) {
        this.this$0.runOnUiThread(new AlertEntryVisitorHoldHideLoadingRunnable(this));
    }

    @Override
    public void onNext(Object o) {
        this.this$0.runOnUiThread(new AlertEntryVisitorHoldResponseRunnable(this, (CommonResponse) o));
    }
}
