/*
 * Receives the delete-notification reply off the main thread and passes it, with the row position
 * fixed when this subscriber was built, to a runnable on the activity's UI thread. An error goes
 * to a separate runnable instead.
 */
package com.valderex.laspotech.newTheme.timeline;

import com.valderex.laspotech.networkResponce.CommonResponse;

import rx.Subscriber;

/**
 * Result of deleting one timeline notification, handed to the UI thread with the row position.
 */
public class TimelineNotificationActivity$1$1$1 extends Subscriber {
    public final TimelineNotificationActivity$1$1 outer2;
    public final int position;

    public TimelineNotificationActivity$1$1$1(TimelineNotificationActivity$1$1 rowActions, int position) {
        this.outer2 = rowActions;
        this.position = position;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // The activity is reached through the row-actions object and then its loading subscriber.
        outer2.outer1.outer.runOnUiThread(new TimelineNotificationErrorToast(this, e));
    }

    @Override
    public void onNext(Object o) {
        outer2.outer1.outer.runOnUiThread(new TimelineNotificationDeleteHandler(this, (CommonResponse) o, position));
    }
}
