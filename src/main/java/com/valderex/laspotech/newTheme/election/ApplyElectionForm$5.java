/*
 * Receives the election options reply and, only while the form is visible, posts a runnable
 * carrying the reply cast to VotingOptionResponse onto the activity's UI thread.
 */
package com.valderex.laspotech.newTheme.election;

import com.valderex.laspotech.networkResponce.VotingOptionResponse;

import rx.Observer;

/**
 * Observer of getElectionOptions: the options are shown by its runnable on the UI thread.
 */
public class ApplyElectionForm$5 implements Observer {
    public final ApplyElectionForm this$0;

    public ApplyElectionForm$5(ApplyElectionForm this$0) {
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
        // isVisible() is false once the form is hidden or detached, and requireActivity() throws
        // without an activity, so the check has to come first.
        if (this.this$0.isVisible()) {
            this.this$0.requireActivity().runOnUiThread(new _$$Lambda$ApplyElectionForm$5$EJjWuLODac2ouH0ub33YlyM72Uo(this, (VotingOptionResponse) o));
        }
    }
}
