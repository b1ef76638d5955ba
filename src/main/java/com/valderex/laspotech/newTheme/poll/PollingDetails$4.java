package com.valderex.laspotech.newTheme.poll;

import com.valderex.laspotech.networkResponce.ElectionResultResponse;

import rx.Observer;

/**
 * Observer of the poll result: the answer and a failure go to their runnables on the UI thread.
 */
public class PollingDetails$4 implements Observer {
    public final PollingDetails outer;

    public PollingDetails$4(PollingDetails outer) {
        this.outer = outer;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable error) {
        if (this.outer.isVisible()) {
            this.outer.requireActivity().runOnUiThread(new _$$Lambda$PollingDetails$4$zWx0kjplxd9KGswnOn9QgwjUwsY(this, error));
        }
    }

    @Override
    public void onNext(Object o) {
        if (this.outer.isVisible()) {
            this.outer.requireActivity().runOnUiThread(new _$$Lambda$PollingDetails$4$qMrQVZmAzlq6hirKFw8d7BjaCdY(this, (ElectionResultResponse) o));
        }
    }
}
