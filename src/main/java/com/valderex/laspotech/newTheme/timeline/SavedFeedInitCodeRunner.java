/*
 * Reloads the saved feed by calling initCode, with the captured page and false, on the activity
 * behind the subscriber.
 */
package com.valderex.laspotech.newTheme.timeline;

public final class SavedFeedInitCodeRunner implements Runnable {
    public final SavedFeedActivity$6 subscriber;
    public final int page;

    public SavedFeedInitCodeRunner(SavedFeedActivity$6 subscriber, int page) {
        this.subscriber = subscriber;
        this.page = page;
    }

    @Override
    public final void run() {
        this.subscriber.outer.initCode(this.page, false);
    }
}
