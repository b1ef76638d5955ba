/*
 * Rx subscriber for the subcategory request. Both the result and a failure are posted to the
 * activity's UI thread through their runnables, so they can touch views.
 */
package com.valderex.laspotech.newTheme.classified;

import com.valderex.laspotech.networkResponce.ClassiFiedSubcategoryResponse;

import rx.Subscriber;

/**
 * The subscriber of AllClassifiedSubCategoryActivity.fillClassifiedRecyclerview. The subcategory
 * list and a failure go to their runnables on the UI thread.
 */
public class AllClassifiedSubCategoryActivity$5 extends Subscriber<ClassiFiedSubcategoryResponse> {
    public final AllClassifiedSubCategoryActivity this$0;

    public AllClassifiedSubCategoryActivity$5(AllClassifiedSubCategoryActivity this$0) {
        this.this$0 = this$0;
    }

    /**
     * Nothing is done on completion, because onNext already delivered the single response.
     */
    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable error) {
        // The Throwable is passed on so the UI runnable can choose its message.
        this.this$0.runOnUiThread(new _$$Lambda$AllClassifiedSubCategoryActivity$5$shgrxPS7KgAUbfREpLY8rPoIJmU(this, error));
    }

    @Override
    public void onNext(ClassiFiedSubcategoryResponse response) {
        this.this$0.runOnUiThread(new _$$Lambda$AllClassifiedSubCategoryActivity$5$RgOsnBMvGWFBeAf7dM_nSlGzFMM(this, response));
    }
}
