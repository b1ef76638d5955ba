package com.valderex.laspotech.newTheme.requests;

import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.networkResponce.RequestResponse;

/**
 * Row actions set by RequestFragmentSuccessRunnable: the same as RequestItemClickListener, but
 * the delete confirmation's Delete goes to RequestDeleteConfirmListener, which reaches the fragment
 * through outer and reloads the list once the request is deleted.
 */
public class RequestFragment$3$1 extends RequestItemClickListener {
    public final RequestFragment$3 outer;
    private final RestCall call;

    public RequestFragment$3$1(RequestFragment$3 outer, RestCall call) {
        super(outer.this$0, call);
        this.outer = outer;
        this.call = call;
    }

    @Override
    public void onDelete(int position, RequestResponse.Request request) {
        super.onDelete(position, request);
        fragment.fincasysDialog.setConfirmClickListener(new RequestDeleteConfirmListener(this, call, request));
    }
}
