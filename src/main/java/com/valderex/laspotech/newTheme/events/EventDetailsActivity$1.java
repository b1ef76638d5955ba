package com.valderex.laspotech.newTheme.events;

/**
 * Holds the event details screen for its split request callbacks.
 */
public class EventDetailsActivity$1 {
    public final EventDetailsActivity outer;

    public EventDetailsActivity$1(EventDetailsActivity outer) {
        this.outer = outer;
    }
}
