package com.valderex.laspotech.newTheme.timeline;

import com.valderex.laspotech.networkResponce.NotificationResponse;

import rx.Subscriber;

/**
 * Receives the timeline notification list off the main thread and hands it to the UI thread.
 */
public class TimelineNotificationActivity$1 extends Subscriber {
    public final TimelineNotificationActivity outer;

    public TimelineNotificationActivity$1(TimelineNotificationActivity outer) {
        this.outer = outer;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        outer.runOnUiThread(new TimelineNotificationLoadErrorHandler(this, e));
    }

    @Override
    public void onNext(Object o) {
        outer.runOnUiThread(new TimelineNotificationLoadHandler(this, (NotificationResponse) o));
    }
}
