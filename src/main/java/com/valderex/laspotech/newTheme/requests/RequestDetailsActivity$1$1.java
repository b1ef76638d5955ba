package com.valderex.laspotech.newTheme.requests;

/**
 * Track row actions set by RequestDetailsSuccessRunnable: the same as RequestDetailsClickListener.
 */
public class RequestDetailsActivity$1$1 extends RequestDetailsClickListener {
    public RequestDetailsActivity$1$1(RequestDetailsActivity$1 owner) {
        super(owner.activity);
    }
}
