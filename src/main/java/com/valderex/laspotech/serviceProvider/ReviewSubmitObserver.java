/*
 * Receives the answer to a review submission for ServiceProviderMoreDetailActivity and reaches
 * that activity's public fields directly. Both callbacks post their work to the UI thread before
 * touching views. An error stops the loading indicator and shows the API error. A response toasts
 * its message, clears the review box, sets the activity's rate bar to zero and dismisses the
 * shared rating dialog.
 */
package com.valderex.laspotech.serviceProvider;

import android.widget.EditText;

import com.valderex.laspotech.networkResponce.CommonResponse;

import rx.Observer;

public class ReviewSubmitObserver implements Observer {

    private final ServiceProviderMoreDetailActivity activity;
    private final EditText editReview;

    public ReviewSubmitObserver(ServiceProviderMoreDetailActivity activity, EditText editReview) {
        this.activity = activity;
        this.editReview = editReview;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        activity.runOnUiThread(() -> {
            activity.tools.stopLoading();
            activity.tools.showAPIErrorStatus(e);


        });
    }

    @Override
    public void onNext(Object commonResponce) {
        // The cast assumes the stream emits CommonResponse, so any other type throws
        // ClassCastException here before anything reaches the UI thread.
        CommonResponse response = (CommonResponse) commonResponce;
        activity.runOnUiThread(() -> {
            activity.tools.stopLoading();
            activity.tools.toast(activity, response.getMessage());
            editReview.setText("");
            activity.rate.setRating(0.0f);
            activity.dialogBuilder.dismiss();

        });
    }

}
