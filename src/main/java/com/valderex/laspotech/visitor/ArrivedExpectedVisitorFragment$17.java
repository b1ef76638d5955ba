package com.valderex.laspotech.visitor;

import com.valderex.laspotech.networkResponce.ExVisitorResponse;

import rx.Subscriber;

/**
 * The visitor list reload: an answer goes to ArrivedExpectedReloadRunnable on the UI thread, a
 * failure is only logged by ArrivedExpectedLogErrorRunnable.
 */
public class ArrivedExpectedVisitorFragment$17 extends Subscriber {
    public final ArrivedExpectedVisitorFragment this$0;

    public ArrivedExpectedVisitorFragment$17(ArrivedExpectedVisitorFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable error) {
        if (this.this$0.isVisible())
            this.this$0.requireActivity().runOnUiThread(new ArrivedExpectedLogErrorRunnable(error));
    }

    @Override
    public void onNext(Object o) {
        if (this.this$0.isVisible())
            this.this$0.requireActivity().runOnUiThread(new ArrivedExpectedReloadRunnable(this, (ExVisitorResponse) o));
    }
}
