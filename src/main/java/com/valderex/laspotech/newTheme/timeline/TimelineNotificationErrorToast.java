/*
 * Handles a failed delete of one notification. It stops the loading indicator, shows a short toast
 * with the localized "check_internet_connection_and_try_again" text, and logs "onError: " plus the
 * message under tag "error". The row stays in the list.
 */
package com.valderex.laspotech.newTheme.timeline;

import android.util.Log;
import android.widget.Toast;

public final class TimelineNotificationErrorToast implements Runnable {
    public final TimelineNotificationActivity$1$1$1 subscriber;
    public final Throwable error;

    public TimelineNotificationErrorToast(TimelineNotificationActivity$1$1$1 subscriber, Throwable error) {
        this.subscriber = subscriber;
        this.error = error;
    }

    @Override
    public final void run() {
        TimelineNotificationActivity$1$1$1 subscriber = this.subscriber;
        Throwable error = this.error;
        subscriber.outer2.outer1.outer.tools.stopLoading();
        Toast.makeText(subscriber.outer2.outer1.outer, subscriber.outer2.outer1.outer.preferenceManager.getJSONKeyStringObject("check_internet_connection_and_try_again"), Toast.LENGTH_SHORT).show();
        StringBuilder sb = new StringBuilder();
        sb.append("onError: ");
        sb.append(error.getMessage());
        Log.e("error", sb.toString());
    }
}
