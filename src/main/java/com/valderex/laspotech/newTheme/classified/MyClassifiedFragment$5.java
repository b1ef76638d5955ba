package com.valderex.laspotech.newTheme.classified;

import com.valderex.laspotech.networkResponce.MyClassifiedItemsResponse;

import rx.Subscriber;

/**
 * The subscriber of MyClassifiedFragment.fillClassifiedRecyclerview. While the fragment is visible,
 * the listing and a failure go to their runnables on the UI thread.
 */
public class MyClassifiedFragment$5 extends Subscriber<MyClassifiedItemsResponse> {
    public final MyClassifiedFragment this$0;

    public MyClassifiedFragment$5(MyClassifiedFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable error) {
        if (this.this$0.isVisible()) {
            this.this$0.requireActivity().runOnUiThread(new _$$Lambda$MyClassifiedFragment$5$rjV1N7fYTnxjo1WsCR0NLnqGn_8(this, error));
        }
    }

    @Override
    public void onNext(MyClassifiedItemsResponse response) {
        if (this.this$0.isVisible()) {
            this.this$0.requireActivity().runOnUiThread(new _$$Lambda$MyClassifiedFragment$5$1VcTbCeHBecJWrfKycmC3ce_HXY(this, response));
        }
    }
}
