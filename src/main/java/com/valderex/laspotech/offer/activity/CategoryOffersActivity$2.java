package com.valderex.laspotech.offer.activity;

import com.valderex.laspotech.offer.responses.CategoryOfferListResponse;

import rx.Subscriber;

/**
 * Subscriber of one category-offer page; results arrive off the main thread and are posted to
 * the UI thread.
 */
public class CategoryOffersActivity$2 extends Subscriber<CategoryOfferListResponse> {
    public final CategoryOffersActivity this$0;
    public final boolean isUpdate;

    public CategoryOffersActivity$2(CategoryOffersActivity this$0, boolean isUpdate) {
        this.this$0 = this$0;
        this.isUpdate = isUpdate;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        this$0.runOnUiThread(new CategoryOffersErrorRunnable(this, e));
    }

    @Override
    public void onNext(CategoryOfferListResponse response) {
        this$0.runOnUiThread(new CategoryOffersResultRunnable(this, response, isUpdate));
    }
}
