/*
 * Stops the notification screen's swipe-to-refresh spinner, and because it touches a view it must
 * run on the main thread.
 */
package com.valderex.laspotech.newTheme.timeline;

public final class TimelineNotificationStopRefreshRunner implements Runnable {
    public final TimelineNotificationActivity activity;

    public TimelineNotificationStopRefreshRunner(TimelineNotificationActivity timelineNotificationActivity) {
        this.activity = timelineNotificationActivity;
    }

    @Override
    public final void run() {
        this.activity.swipe.setRefreshing(false);
    }
}
