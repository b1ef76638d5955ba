package com.valderex.laspotech.resouceEmployee;

import com.valderex.laspotech.networkResponce.StaffResponse;

import rx.Subscriber;

/**
 * The subscriber of the filtered staff request in ResourceListActivity. The answer and a failure go
 * to their runnables on the UI thread.
 */
public class ResourceListActivity$5 extends Subscriber<StaffResponse> {
    public final ResourceListActivity this$0;

    public ResourceListActivity$5(ResourceListActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        this.this$0.runOnUiThread(new ShowStaffFilterErrorRunnable(this, e));
    }

    @Override
    public void onNext(StaffResponse response) {
        this.this$0.runOnUiThread(new FilterStaffRunnable(this, response));
    }
}
