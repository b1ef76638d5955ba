package com.valderex.laspotech.newTheme.requests;

/**
 * The request list load's subscriber, named by RequestFragmentSuccessRunnable and
 * RequestFragmentErrorRunnable, which reach the fragment through this$0.
 */
public class RequestFragment$3 {
    public final RequestFragment this$0;

    public RequestFragment$3(RequestFragment this$0) {
        this.this$0 = this$0;
    }
}
