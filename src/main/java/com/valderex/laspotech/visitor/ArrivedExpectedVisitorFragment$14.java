/*
 * Carries one visitor action call's answer or failure onto the UI thread, where runnables built
 * with this subscriber handle it.
 */
package com.valderex.laspotech.visitor;

import com.valderex.laspotech.networkResponce.CommonResponse;

import rx.Subscriber;

/**
 * A visitor action request: the answer goes to ArrivedExpectedActionResponseRunnable14, a failure
 * to ArrivedExpectedActionErrorRunnable14, both on the UI thread.
 */
public class ArrivedExpectedVisitorFragment$14 extends Subscriber {
    public final ArrivedExpectedVisitorFragment this$0;

    public ArrivedExpectedVisitorFragment$14(ArrivedExpectedVisitorFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable error) {
        // The visibility check keeps requireActivity from running on a detached fragment; an error
        // that arrives while the fragment is hidden is lost.
        if (this.this$0.isVisible())
            this.this$0.requireActivity().runOnUiThread(new ArrivedExpectedActionErrorRunnable14(this, error));
    }

    @Override
    public void onNext(Object o) {
        // The stream must emit a CommonResponse, or this cast throws.
        if (this.this$0.isVisible())
            this.this$0.requireActivity().runOnUiThread(new ArrivedExpectedActionResponseRunnable14(this, (CommonResponse) o));
    }
}
