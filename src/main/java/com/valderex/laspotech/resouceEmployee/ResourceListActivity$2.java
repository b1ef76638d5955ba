package com.valderex.laspotech.resouceEmployee;

import com.valderex.laspotech.networkResponce.StaffResponse;

import rx.Subscriber;

/**
 * The subscriber of the staff list request of one category in ResourceListActivity. The answer and a
 * failure go to their runnables on the UI thread.
 */
public class ResourceListActivity$2 extends Subscriber<StaffResponse> {
    public final ResourceListActivity this$0;

    public ResourceListActivity$2(ResourceListActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        this.this$0.runOnUiThread(new ShowStaffListErrorRunnable(this, e));
    }

    @Override
    public void onNext(StaffResponse response) {
        this.this$0.runOnUiThread(new ShowStaffListRunnable(this, response));
    }
}
