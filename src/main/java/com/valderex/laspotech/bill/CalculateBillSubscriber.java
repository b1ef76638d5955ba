/*
 * Forwards the bill-unit upload result to the UI thread. onError posts a
 * CalculateBillErrorRunnable, onNext casts the item to CommonResponse and posts a
 * CalculateBillResponseRunnable, and onCompleted does nothing.
 */
package com.valderex.laspotech.bill;

import com.valderex.laspotech.networkResponce.CommonResponse;

import rx.Subscriber;

/**
 * Subscriber of the bill-unit upload; hands the result to the runnables on the UI thread.
 */
public final class CalculateBillSubscriber extends Subscriber {
    public final CalculateBillUnitActivity activity;

    @Override
    public final void onCompleted() {
    }

    @Override
    public final void onError(Throwable e) {
        this.activity.runOnUiThread(new CalculateBillErrorRunnable(this, e));
    }

    @Override
    public final void onNext(Object response) {
        // Any item that is not a CommonResponse fails this cast.
        this.activity.runOnUiThread(new CalculateBillResponseRunnable(this, (CommonResponse) response));
    }

    public CalculateBillSubscriber(CalculateBillUnitActivity activity) {
        super();
        this.activity = activity;
    }
}
