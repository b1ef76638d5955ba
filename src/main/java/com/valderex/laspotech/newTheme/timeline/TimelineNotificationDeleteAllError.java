/*
 * Handles a failed delete-all. It hides the loading indicator and logs "onError: " plus the error
 * message under tag "error". The list is not reloaded, so the notifications shown stay as they
 * were.
 */
package com.valderex.laspotech.newTheme.timeline;

import android.util.Log;

public final class TimelineNotificationDeleteAllError implements Runnable {
    public final TimelineNotificationActivity$2 subscriber;
    public final Throwable error;

    public TimelineNotificationDeleteAllError(TimelineNotificationActivity$2 subscriber, Throwable error) {
        this.subscriber = subscriber;
        this.error = error;
    }

    @Override
    public final void run() {
        TimelineNotificationActivity$2 subscriber = this.subscriber;
        Throwable error = this.error;
        subscriber.outer.tools.stopLoading();
        StringBuilder message = new StringBuilder();
        message.append("onError: ");
        message.append(error.getMessage());
        Log.e("error", message.toString());
    }
}
