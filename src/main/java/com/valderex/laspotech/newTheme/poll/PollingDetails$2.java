package com.valderex.laspotech.newTheme.poll;

import com.valderex.laspotech.networkResponce.VotingOptionResponse;

import rx.Observer;

/**
 * Observer of getVotingOptions: the options and a failure go to their runnables on the UI thread.
 * showSubmittedToast is handed on to say whether an already-submitted vote is toasted.
 */
public class PollingDetails$2 implements Observer {
    public final PollingDetails outer;
    public final boolean showSubmittedToast;

    public PollingDetails$2(PollingDetails outer, boolean showSubmittedToast) {
        this.outer = outer;
        this.showSubmittedToast = showSubmittedToast;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable error) {
        if (this.outer.isVisible()) {
            this.outer.requireActivity().runOnUiThread(new _$$Lambda$PollingDetails$2$kZpbkFPhtEM_lwRTt0pCSWnj8xk(this, error));
        }
    }

    @Override
    public void onNext(Object o) {
        if (this.outer.isVisible()) {
            this.outer.requireActivity().runOnUiThread(new _$$Lambda$PollingDetails$2$w3x9FGodbRBWadWiuleFvsvxzvk(this, (VotingOptionResponse) o, this.showSubmittedToast));
        }
    }
}
