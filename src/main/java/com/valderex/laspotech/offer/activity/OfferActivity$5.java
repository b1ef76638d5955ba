package com.valderex.laspotech.offer.activity;

/**
 * Holds the offers home screen for its split request callbacks.
 */
public class OfferActivity$5 {
    public final OfferActivity this$0;

    public OfferActivity$5(OfferActivity this$0) {
        this.this$0 = this$0;
    }
}
