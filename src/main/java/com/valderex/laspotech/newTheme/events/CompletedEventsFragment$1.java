package com.valderex.laspotech.newTheme.events;

import com.valderex.laspotech.networkResponce.EventResponse;

import rx.Subscriber;

/**
 * The completed-events request's subscriber, as its split runnables name it; they reach the
 * fragment through outer.
 */
public abstract class CompletedEventsFragment$1 extends Subscriber<EventResponse> {
    public final CompletedEventsFragment outer;

    public CompletedEventsFragment$1(CompletedEventsFragment outer) {
        this.outer = outer;
    }
}
