package com.valderex.laspotech.newTheme.requests;

import rx.Subscriber;

/**
 * Subscriber of the request details load; its runnables reach the screen through activity.
 */
public abstract class RequestDetailsActivity$1 extends Subscriber {
    public final RequestDetailsActivity activity;

    public RequestDetailsActivity$1(RequestDetailsActivity activity) {
        this.activity = activity;
    }
}
