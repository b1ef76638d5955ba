package com.valderex.laspotech.newTheme.poll;

import com.valderex.laspotech.networkResponce.VotingListResponse;

import rx.Subscriber;

/**
 * The current-polls subscriber: an answer goes to the list runnable, a failure to the error
 * runnable, both on the UI thread and only while the fragment is visible.
 */
public class CurrentPollFragment$3 extends Subscriber {
    public final CurrentPollFragment outer;

    public CurrentPollFragment$3(CurrentPollFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable error) {
        if (this.outer.isVisible()) {
            this.outer.requireActivity().runOnUiThread(new _$$Lambda$CurrentPollFragment$3$__H9F_YN3NiR5cOcRv0bxR9oehs(this, error));
        }
    }

    @Override
    public void onNext(Object o) {
        if (this.outer.isVisible()) {
            this.outer.requireActivity().runOnUiThread(new _$$Lambda$CurrentPollFragment$3$5ANI8vADdPj07CRvYoBN7rmr8Og(this, (VotingListResponse) o));
        }
    }
}
