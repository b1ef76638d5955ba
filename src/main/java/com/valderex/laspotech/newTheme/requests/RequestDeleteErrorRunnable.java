/*
 * Handles a failed delete. It reaches the fragment through the owner chain, stops the loading
 * indicator that the confirm listener started, and toasts the error's localized message on the
 * fragment's activity.
 */
package com.valderex.laspotech.newTheme.requests;

import com.valderex.laspotech.newTheme.utils.Tools;

public final class RequestDeleteErrorRunnable implements Runnable {
    public final RequestFragment$3$1$1 owner;
    public final Throwable error;

    @Override
    public final void run() {
        RequestFragment$3$1$1 subscriber = this.owner;
        Throwable throwable = this.error;
        subscriber.outer.outer.this$0.tools.stopLoading();
        Tools.toast(subscriber.outer.outer.this$0.getActivity(), throwable.getLocalizedMessage(), 1);
    }

    public RequestDeleteErrorRunnable(RequestFragment$3$1$1 owner, Throwable error) {
        this.owner = owner;
        this.error = error;
    }
}
