package com.valderex.laspotech.visitor;

import com.valderex.laspotech.networkResponce.VisitorResponse;

import rx.Subscriber;

/**
 * The visitor status subscriber of the alert screen. Both outcomes are handed to the UI thread:
 * AlertEntryVisitorOnNextRunnable for an answer, AlertEntryVisitorNoInternetRunnable for a
 * failure.
 */
public class AlertEntryVisitorActivity$2 extends Subscriber {
    public final AlertEntryVisitorActivity this$0;

    public AlertEntryVisitorActivity$2(AlertEntryVisitorActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable error) {
        this.this$0.runOnUiThread(new AlertEntryVisitorNoInternetRunnable(this));
    }

    @Override
    public void onNext(Object o) {
        this.this$0.runOnUiThread(new AlertEntryVisitorOnNextRunnable(this, (VisitorResponse) o));
    }
}
