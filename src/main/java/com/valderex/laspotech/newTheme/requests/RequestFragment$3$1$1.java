package com.valderex.laspotech.newTheme.requests;

import com.valderex.laspotech.networkResponce.CommonResponse;

import rx.Subscriber;

/**
 * Subscriber of the delete started by RequestDeleteConfirmListener. Both outcomes go to the UI
 * thread: RequestDeleteSuccessRunnable for a reply, RequestDeleteErrorRunnable for a failure.
 */
public class RequestFragment$3$1$1 extends Subscriber {
    public final RequestFragment$3$1 outer;

    public RequestFragment$3$1$1(RequestFragment$3$1 outer) {
        this.outer = outer;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        outer.outer.this$0.requireActivity().runOnUiThread(new RequestDeleteErrorRunnable(this, e));
    }

    @Override
    public void onNext(Object o) {
        outer.outer.this$0.requireActivity().runOnUiThread(new RequestDeleteSuccessRunnable(this, (CommonResponse) o));
    }
}
