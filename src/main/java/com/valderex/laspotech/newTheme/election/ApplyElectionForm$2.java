/*
 * Receives an election result reply and passes it, cast to ElectionResultResponse, to a runnable
 * on the UI thread. Completion and errors do nothing here.
 */
package com.valderex.laspotech.newTheme.election;

import com.valderex.laspotech.networkResponce.ElectionResultResponse;

import rx.Observer;

/**
 * Observer of getElectionResult: the result is shown by its runnable on the UI thread.
 */
public class ApplyElectionForm$2 implements Observer {
    public final ApplyElectionForm this$0;

    public ApplyElectionForm$2(ApplyElectionForm this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable error) {
    }

    @Override
    public void onNext(Object o) {
        // A reply that arrives after the fragment has left the screen is dropped before
        // requireActivity is reached.
        if (this.this$0.isVisible()) {
            this.this$0.requireActivity().runOnUiThread(new _$$Lambda$ApplyElectionForm$2$a0eqRMOP__xePQbqSopxMxB9MpU(this, (ElectionResultResponse) o));
        }
    }
}
