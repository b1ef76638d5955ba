/*
 * Runs after all notifications are deleted. It hides the loading indicator and reloads the list
 * with initCode on the notification activity behind the subscriber.
 */
package com.valderex.laspotech.newTheme.timeline;

public final class TimelineNotificationDeleteAllDone implements Runnable {
    public final TimelineNotificationActivity$2 subscriber;

    public TimelineNotificationDeleteAllDone(TimelineNotificationActivity$2 subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public final void run() {
        TimelineNotificationActivity$2 subscriber = this.subscriber;
        subscriber.outer.tools.stopLoading();
        subscriber.outer.initCode();
    }
}
