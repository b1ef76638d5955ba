package com.valderex.laspotech.newTheme.election;

import com.valderex.laspotech.networkResponce.ElectionResponse;

import rx.Subscriber;

/**
 * The upcoming-elections subscriber: an answer goes to the list runnable, a failure to the error
 * runnable, both on the UI thread and only while the fragment is visible.
 */
public class UpcomingElectionFragment$3 extends Subscriber {
    public final UpcomingElectionFragment this$0;

    public UpcomingElectionFragment$3(UpcomingElectionFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable error) {
        if (this.this$0.isVisible()) {
            this.this$0.requireActivity().runOnUiThread(new _$$Lambda$UpcomingElectionFragment$3$myYR8dTQtX2Ql1ooC4o9Vzf2n6s(this, error));
        }
    }

    @Override
    public void onNext(Object o) {
        if (this.this$0.isVisible()) {
            this.this$0.requireActivity().runOnUiThread(new _$$Lambda$UpcomingElectionFragment$3$aM75NswUCMxSGwil419PATZSQQk(this, (ElectionResponse) o));
        }
    }
}
