package com.valderex.laspotech.newTheme.poll;

import com.valderex.laspotech.networkResponce.CommonResponse;

import rx.Observer;

/**
 * Observer of the poll vote: the answer and a failure go to their runnables on the UI thread.
 */
public class PollingDetails$3 implements Observer {
    public final PollingDetails outer;

    public PollingDetails$3(PollingDetails outer) {
        this.outer = outer;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable error) {
        if (this.outer.isVisible()) {
            this.outer.requireActivity().runOnUiThread(new _$$Lambda$PollingDetails$3$UrR3w2kqzqMWqZqQ3xKAY3dnDaw(this, error));
        }
    }

    @Override
    public void onNext(Object o) {
        if (this.outer.isVisible()) {
            this.outer.requireActivity().runOnUiThread(new _$$Lambda$PollingDetails$3$2QYzNS442462_ffQ3cf4KVv9hig(this, (CommonResponse) o));
        }
    }
}
