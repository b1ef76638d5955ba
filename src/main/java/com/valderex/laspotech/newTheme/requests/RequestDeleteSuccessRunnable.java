/*
 * Finishes a successful delete on the fragment. It toasts the server message, stops the loading
 * indicator started by the confirm listener, and calls initCode. initCode is the same call the
 * pull-to-refresh listener makes, so the list is set up again after the entry is removed.
 */
package com.valderex.laspotech.newTheme.requests;

import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.newTheme.utils.Tools;

public final class RequestDeleteSuccessRunnable implements Runnable {
    public final RequestFragment$3$1$1 owner;
    public final CommonResponse response;

    @Override
    public final void run() {
        RequestFragment$3$1$1 subscriber = this.owner;
        CommonResponse result = this.response;
        Tools.toast(subscriber.outer.outer.this$0.getActivity(), result.getMessage(), 2);
        subscriber.outer.outer.this$0.tools.stopLoading();
        subscriber.outer.outer.this$0.initCode();
    }

    public RequestDeleteSuccessRunnable(RequestFragment$3$1$1 owner, CommonResponse response) {
        this.owner = owner;
        this.response = response;
    }
}
