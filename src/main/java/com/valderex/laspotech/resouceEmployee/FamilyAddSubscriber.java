package com.valderex.laspotech.resouceEmployee;

import com.valderex.laspotech.networkResponce.ComplainResponse;
import com.valderex.laspotech.networkResponce.MyResourcesResponse;

import rx.Subscriber;

/**
 * The subscriber of the request that adds a family member to a resource's notifications in
 * ManageNotificationActivity; position and item are the member's row. The answer and a failure go
 * to their runnables on the UI thread.
 */
public class FamilyAddSubscriber extends Subscriber<ComplainResponse> {
    public final ManageNotificationActivity activity;
    public final int position;
    public final MyResourcesResponse.FamilyMember item;

    public FamilyAddSubscriber(ManageNotificationActivity activity, int position, MyResourcesResponse.FamilyMember item) {
        this.activity = activity;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        this.activity.runOnUiThread(new AddFamilyStopLoadingRunnable(this));
    }

    @Override
    public void onNext(ComplainResponse response) {
        this.activity.runOnUiThread(new AddFamilyResponseRunnable(this, response, position, item));
    }
}
