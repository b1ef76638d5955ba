/*
 * Stops the saved feed's swipe-to-refresh spinner, and because it touches a view it must run on
 * the main thread.
 */
package com.valderex.laspotech.newTheme.timeline;

public final class SavedFeedStopRefreshRunner implements Runnable {
    public final SavedFeedActivity activity;

    public SavedFeedStopRefreshRunner(SavedFeedActivity savedFeedActivity) {
        this.activity = savedFeedActivity;
    }

    @Override
    public final void run() {
        this.activity.swipe.setRefreshing(false);
    }
}
