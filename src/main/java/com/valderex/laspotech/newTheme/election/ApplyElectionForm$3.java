package com.valderex.laspotech.newTheme.election;

import com.valderex.laspotech.networkResponce.CommonResponse;

import rx.Observer;

/**
 * Observer of the nomination status check: the answer is shown by its runnable on the UI thread.
 */
public class ApplyElectionForm$3 implements Observer {
    public final ApplyElectionForm this$0;

    public ApplyElectionForm$3(ApplyElectionForm this$0) {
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
        if (this.this$0.isVisible()) {
            this.this$0.requireActivity().runOnUiThread(new _$$Lambda$ApplyElectionForm$3$LGVh8K2rRvMxbdQT1kctqp5b5cg(this, (CommonResponse) o));
        }
    }
}
