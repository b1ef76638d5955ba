/*
 * Reloads the single post by calling getFeed on the activity behind the subscriber.
 */
package com.valderex.laspotech.newTheme.timeline;

public final class SingleFeedGetFeedRunner implements Runnable {
    public final SingleFeedActivity$3 subscriber;

    public SingleFeedGetFeedRunner(SingleFeedActivity$3 subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public final void run() {
        this.subscriber.outer.getFeed();
    }
}
