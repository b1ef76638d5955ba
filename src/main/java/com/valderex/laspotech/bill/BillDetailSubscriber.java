package com.valderex.laspotech.bill;

import rx.Subscriber;

/**
 * Subscriber of the bill-list request; holds the fragment whose views the result runnables update.
 */
public abstract class BillDetailSubscriber extends Subscriber {
    public final BillDetailFragment fragment;

    public BillDetailSubscriber(BillDetailFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
