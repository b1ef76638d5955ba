package com.valderex.laspotech.resouceEmployee;

import com.valderex.laspotech.networkResponce.ResourceTimingResponse1;
import com.valderex.laspotech.network.RestCall;

import rx.Subscriber;

/**
 * The subscriber of the schedule request in MyResourceTimingActivity (this$0 and activity are the same
 * screen; call is kept for the delete request). The answer, a failure and the end go to their
 * runnables on the UI thread.
 */
public class MyResourceTimingActivity$1 extends Subscriber<ResourceTimingResponse1> {
    public final MyResourceTimingActivity this$0;
    public final MyResourceTimingActivity activity;
    public final RestCall call;

    public MyResourceTimingActivity$1(MyResourceTimingActivity activity, RestCall call) {
        this.this$0 = activity;
        this.activity = activity;
        this.call = call;
    }

    @Override
    public void onCompleted() {
        this.this$0.runOnUiThread(new HideLoadingIndicatorRunnable(this));
    }

    @Override
    public void onError(Throwable e) {
        this.this$0.runOnUiThread(new ShowResourceTimingErrorRunnable(this, e));
    }

    @Override
    public void onNext(ResourceTimingResponse1 response) {
        this.this$0.runOnUiThread(new ResourceTimingResponseRunnable(this, response, call));
    }
}
