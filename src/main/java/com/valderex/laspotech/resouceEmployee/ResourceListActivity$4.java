package com.valderex.laspotech.resouceEmployee;

import com.valderex.laspotech.networkResponce.ResourceTimingResponse1;

import rx.Subscriber;

/**
 * The subscriber of the time-slot request of the filter dialog in ResourceListActivity. The answer,
 * a failure and the end go to their runnables on the UI thread.
 */
public class ResourceListActivity$4 extends Subscriber<ResourceTimingResponse1> {
    public final ResourceListActivity this$0;

    public ResourceListActivity$4(ResourceListActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onCompleted() {
        this.this$0.runOnUiThread(new HideProgressRunnable(this));
    }

    @Override
    public void onError(Throwable e) {
        this.this$0.runOnUiThread(new ShowFilterErrorRunnable(this, e));
    }

    @Override
    public void onNext(ResourceTimingResponse1 response) {
        this.this$0.runOnUiThread(new FilterTimeSlotsRunnable(this, response));
    }
}
