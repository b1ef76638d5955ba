package com.valderex.laspotech.payment;

import com.valderex.laspotech.networkResponce.CommonResponse;

import rx.Subscriber;

/**
 * Subscriber of the already-paid upload; hands the result to the response or no-internet task on
 * the UI thread. The field keeps the name the tasks read it by.
 */
public final class AlreadyPaymentDoneSubscriber extends Subscriber {
    public final AlreadyPaymentDoneActivity this$0;

    public AlreadyPaymentDoneSubscriber(AlreadyPaymentDoneActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public final void onCompleted() {
    }

    @Override
    public final void onError(Throwable e) {
        this$0.runOnUiThread(new AlreadyPaymentDoneNoInternetTask(this));
    }

    @Override
    public final void onNext(Object response) {
        this$0.runOnUiThread(new AlreadyPaymentDoneResponseTask(this, (CommonResponse) response));
    }
}
