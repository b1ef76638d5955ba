package com.valderex.laspotech.offer.activity;

import com.valderex.laspotech.offer.responses.StoreOfferResponse;

import rx.Subscriber;

/**
 * Subscriber of one store-offer page; results arrive off the main thread and are posted to
 * the UI thread.
 */
public class StoreOffersActivity$2 extends Subscriber<StoreOfferResponse> {
    public final StoreOffersActivity this$0;
    public final boolean isUpdate;

    public StoreOffersActivity$2(StoreOffersActivity this$0, boolean isUpdate) {
        this.this$0 = this$0;
        this.isUpdate = isUpdate;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        this$0.runOnUiThread(new StoreOffersErrorRunnable(this, e));
    }

    @Override
    public void onNext(StoreOfferResponse response) {
        this$0.runOnUiThread(new StoreOffersResultRunnable(this, response, isUpdate));
    }
}
