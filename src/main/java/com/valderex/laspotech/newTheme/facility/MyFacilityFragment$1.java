package com.valderex.laspotech.newTheme.facility;

import com.valderex.laspotech.networkResponce.MyFacilityResponse;

import rx.Subscriber;

/**
 * Subscriber of the my-facility request. Results arrive off the main thread and are posted to the
 * UI thread, and dropped once the fragment is no longer visible.
 */
public class MyFacilityFragment$1 extends Subscriber<MyFacilityResponse> {
    public final MyFacilityFragment this$0;

    public MyFacilityFragment$1(MyFacilityFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        if (this$0.isVisible()) {
            this$0.requireActivity().runOnUiThread(new MyFacilityFragmentErrorRunnable(this, e));
        }
    }

    @Override
    public void onNext(MyFacilityResponse response) {
        if (this$0.isVisible()) {
            this$0.requireActivity().runOnUiThread(new MyFacilityFragmentResponseRunnable(this, response));
        }
    }
}
