package com.valderex.laspotech.newTheme.events;

/**
 * Holds the event payment screen for its split booking callbacks.
 */
public class EventPaymentActivity$2 {
    public final EventPaymentActivity outer;

    public EventPaymentActivity$2(EventPaymentActivity outer) {
        this.outer = outer;
    }
}
