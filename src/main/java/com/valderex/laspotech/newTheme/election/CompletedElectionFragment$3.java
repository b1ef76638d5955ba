package com.valderex.laspotech.newTheme.election;

import com.valderex.laspotech.networkResponce.ElectionResponse;

import rx.Subscriber;

/**
 * The completed-elections subscriber: an answer goes to the list runnable, a failure to the error
 * runnable, both on the UI thread and only while the fragment is visible.
 */
public class CompletedElectionFragment$3 extends Subscriber {
    public final CompletedElectionFragment this$0;

    public CompletedElectionFragment$3(CompletedElectionFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable error) {
        if (this.this$0.isVisible()) {
            this.this$0.requireActivity().runOnUiThread(new _$$Lambda$CompletedElectionFragment$3$FVLHk2fLRp_BLY57EKbNFItAHQs(this, error));
        }
    }

    @Override
    public void onNext(Object o) {
        if (this.this$0.isVisible()) {
            this.this$0.requireActivity().runOnUiThread(new _$$Lambda$CompletedElectionFragment$3$LXEL3nrH2rSlPIhRz8K1zoP_i6Y(this, (ElectionResponse) o));
        }
    }
}
