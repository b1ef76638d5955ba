/*
 * Rx subscriber for the item-list request. Both the answer and an error are sent to the activity's
 * UI thread through their runnables.
 */
package com.valderex.laspotech.newTheme.classified;

import com.valderex.laspotech.networkResponce.OtherClassifiedItemsResponse;

import rx.Subscriber;

/**
 * The subscriber of AllClassifiedSubCategoryItemsActivity.fillClassifiedRecyclerview. The item list
 * and a failure go to their runnables on the UI thread.
 */
public class AllClassifiedSubCategoryItemsActivity$8 extends Subscriber<OtherClassifiedItemsResponse> {
    public final AllClassifiedSubCategoryItemsActivity this$0;

    public AllClassifiedSubCategoryItemsActivity$8(AllClassifiedSubCategoryItemsActivity this$0) {
        this.this$0 = this$0;
    }

    /**
     * Completion needs no action, because the one response arrives in onNext.
     */
    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable error) {
        // The error goes to its runnable together with the Throwable for handling on the UI
        // thread.
        this.this$0.runOnUiThread(new _$$Lambda$AllClassifiedSubCategoryItemsActivity$8$DAxxLqTX_nP_V5S8h6TjOXYzN9c(this, error));
    }

    @Override
    public void onNext(OtherClassifiedItemsResponse response) {
        // The response is handled on the UI thread because the runnable updates views.
        this.this$0.runOnUiThread(new _$$Lambda$AllClassifiedSubCategoryItemsActivity$8$BmdQnlFTxgpv_yqpA8SngTQagAA(this, response));
    }
}
