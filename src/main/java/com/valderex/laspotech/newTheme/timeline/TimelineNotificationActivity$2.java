/*
 * Waits for the delete-all reply off the main thread and runs one of two runnables on the
 * activity's UI thread: one for an error, one for any reply. The reply's content is not read here.
 */
package com.valderex.laspotech.newTheme.timeline;

import rx.Subscriber;

/**
 * Result of deleting all timeline notifications, handed to the UI thread.
 */
public class TimelineNotificationActivity$2 extends Subscriber {
    public final TimelineNotificationActivity outer;

    public TimelineNotificationActivity$2(TimelineNotificationActivity outer) {
        this.outer = outer;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        outer.runOnUiThread(new TimelineNotificationDeleteAllError(this, e));
    }

    @Override
    public void onNext(Object o) {
        outer.runOnUiThread(new TimelineNotificationDeleteAllDone(this));
    }
}
