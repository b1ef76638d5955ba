/*
 * Passes the result of one visitor action call from the Rx worker thread to the UI thread, and
 * gives the fragment to the runnables it builds.
 */
package com.valderex.laspotech.visitor;

import com.valderex.laspotech.networkResponce.CommonResponse;

import rx.Subscriber;

/**
 * A visitor action request: the answer goes to ArrivedExpectedActionResponseRunnable13, a failure
 * to ArrivedExpectedActionErrorRunnable13, both on the UI thread.
 */
public class ArrivedExpectedVisitorFragment$13 extends Subscriber {
    public final ArrivedExpectedVisitorFragment this$0;

    public ArrivedExpectedVisitorFragment$13(ArrivedExpectedVisitorFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable error) {
        // When the fragment is not visible, the error is dropped. When it is visible it is
        // attached, so requireActivity does not throw.
        if (this.this$0.isVisible())
            this.this$0.requireActivity().runOnUiThread(new ArrivedExpectedActionErrorRunnable13(this, error));
    }

    @Override
    public void onNext(Object o) {
        // The cast throws ClassCastException if the stream emits anything but a CommonResponse.
        if (this.this$0.isVisible())
            this.this$0.requireActivity().runOnUiThread(new ArrivedExpectedActionResponseRunnable13(this, (CommonResponse) o));
    }
}
