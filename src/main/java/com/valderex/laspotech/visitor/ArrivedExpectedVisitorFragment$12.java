package com.valderex.laspotech.visitor;

import com.valderex.laspotech.networkResponce.ExVisitorResponse;

import rx.Subscriber;

/**
 * The first visitor list load: an answer goes to ArrivedExpectedLoadRunnable, a failure to
 * ArrivedExpectedLoadErrorRunnable, both on the UI thread.
 */
public class ArrivedExpectedVisitorFragment$12 extends Subscriber {
    public final ArrivedExpectedVisitorFragment this$0;

    public ArrivedExpectedVisitorFragment$12(ArrivedExpectedVisitorFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable error) {
        if (this.this$0.isVisible())
            this.this$0.requireActivity().runOnUiThread(new ArrivedExpectedLoadErrorRunnable(this, error));
    }

    @Override
    public void onNext(Object o) {
        if (this.this$0.isVisible())
            this.this$0.requireActivity().runOnUiThread(new ArrivedExpectedLoadRunnable(this, (ExVisitorResponse) o));
    }
}
