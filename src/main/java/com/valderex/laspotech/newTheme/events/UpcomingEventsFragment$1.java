package com.valderex.laspotech.newTheme.events;

/**
 * Holds the upcoming-events fragment for its split request callbacks.
 */
public class UpcomingEventsFragment$1 {
    public final UpcomingEventsFragment outer;

    public UpcomingEventsFragment$1(UpcomingEventsFragment outer) {
        this.outer = outer;
    }
}
