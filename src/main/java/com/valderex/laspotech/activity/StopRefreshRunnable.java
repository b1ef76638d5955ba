/*
 * Stops the pull-to-refresh indicator on NotificationActivity by setting the refreshing state of
 * its swipe view to false.
 */
package com.valderex.laspotech.activity;

public final class StopRefreshRunnable implements Runnable {
    public final NotificationActivity activity;

    @Override
    public final void run() {
        activity.swipe.setRefreshing(false);
    }

    public StopRefreshRunnable(NotificationActivity notificationActivity) {
        this.activity = notificationActivity;
    }
}
