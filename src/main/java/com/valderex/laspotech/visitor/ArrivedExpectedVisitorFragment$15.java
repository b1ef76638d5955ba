/*
 * Moves a visitor action call's outcome from the Rx thread to the UI thread, wrapping it in a
 * runnable that keeps this subscriber and so the fragment.
 */
package com.valderex.laspotech.visitor;

import com.valderex.laspotech.networkResponce.CommonResponse;

import rx.Subscriber;

/**
 * A visitor action request: the answer goes to ArrivedExpectedActionResponseRunnable15, a failure
 * to ArrivedExpectedActionErrorRunnable15, both on the UI thread.
 */
public class ArrivedExpectedVisitorFragment$15 extends Subscriber {
    public final ArrivedExpectedVisitorFragment this$0;

    public ArrivedExpectedVisitorFragment$15(ArrivedExpectedVisitorFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable error) {
        // A visible fragment is attached to an activity, so requireActivity is safe to call here;
        // when the fragment is hidden, nothing happens.
        if (this.this$0.isVisible())
            this.this$0.requireActivity().runOnUiThread(new ArrivedExpectedActionErrorRunnable15(this, error));
    }

    @Override
    public void onNext(Object o) {
        // This only works when the stream emits CommonResponse objects.
        if (this.this$0.isVisible())
            this.this$0.requireActivity().runOnUiThread(new ArrivedExpectedActionResponseRunnable15(this, (CommonResponse) o));
    }
}
