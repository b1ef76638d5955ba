package com.valderex.laspotech.newTheme.poll;

import com.valderex.laspotech.networkResponce.VotingListResponse;

import rx.Subscriber;

/**
 * The completed-polls subscriber: an answer goes to the list runnable, a failure to the error
 * runnable, both on the UI thread and only while the fragment is visible.
 */
public class CompletedPollFragment$3 extends Subscriber {
    public final CompletedPollFragment outer;

    public CompletedPollFragment$3(CompletedPollFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable error) {
        if (this.outer.isVisible()) {
            this.outer.requireActivity().runOnUiThread(new _$$Lambda$CompletedPollFragment$3$bbBfUZWsLsiLnbhg2C8kKzVsuJw(this, error));
        }
    }

    @Override
    public void onNext(Object o) {
        if (this.outer.isVisible()) {
            this.outer.requireActivity().runOnUiThread(new _$$Lambda$CompletedPollFragment$3$iNbqsXc8i_pD99D53QWfE6COTss(this, (VotingListResponse) o));
        }
    }
}
