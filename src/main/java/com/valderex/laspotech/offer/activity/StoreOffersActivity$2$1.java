package com.valderex.laspotech.offer.activity;

/**
 * Scroll listener of the store offer list: the same paging as StoreOffersScrollListener.
 */
public class StoreOffersActivity$2$1 extends StoreOffersScrollListener {
    public StoreOffersActivity$2$1(StoreOffersActivity$2 this$1) {
        super(this$1.this$0);
    }
}
