package com.valderex.laspotech.visitor;

import com.valderex.laspotech.networkResponce.CommonResponse;

import rx.Subscriber;

/**
 * The request sent from the fragment's dialog: the answer goes to
 * ArrivedExpectedDialogResponseRunnable, a failure to ArrivedExpectedDialogErrorRunnable, both
 * on the UI thread.
 */
public class ArrivedExpectedVisitorFragment$16 extends Subscriber {
    public final ArrivedExpectedVisitorFragment this$0;

    public ArrivedExpectedVisitorFragment$16(ArrivedExpectedVisitorFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable error) {
        if (this.this$0.isVisible())
            this.this$0.requireActivity().runOnUiThread(new ArrivedExpectedDialogErrorRunnable(this, error));
    }

    @Override
    public void onNext(Object o) {
        if (this.this$0.isVisible())
            this.this$0.requireActivity().runOnUiThread(new ArrivedExpectedDialogResponseRunnable(this, (CommonResponse) o));
    }
}
