package com.valderex.laspotech.newTheme.requests;

import rx.Subscriber;

/**
 * Subscriber of the request list load; its runnables reach the fragment through this$0.
 */
public abstract class RequestFragment$3 extends Subscriber {
    public final RequestFragment this$0;

    public RequestFragment$3(RequestFragment this$0) {
        this.this$0 = this$0;
    }
}
