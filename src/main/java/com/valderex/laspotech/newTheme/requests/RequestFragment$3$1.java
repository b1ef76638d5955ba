package com.valderex.laspotech.newTheme.requests;

import com.valderex.laspotech.network.RestCall;

/**
 * Row actions set by RequestFragmentSuccessRunnable: the same as RequestItemClickListener;
 * RequestDeleteConfirmListener reaches the fragment through outer.
 */
public class RequestFragment$3$1 extends RequestItemClickListener {
    public final RequestFragment$3 outer;

    public RequestFragment$3$1(RequestFragment$3 outer, RestCall call) {
        super(outer.this$0, call);
        this.outer = outer;
    }
}
