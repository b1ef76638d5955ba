package com.valderex.laspotech.activity;

import com.valderex.laspotech.networkResponce.NotificationResponse;

import rx.Subscriber;

/**
 * The notification list subscriber: an answer goes to NotificationListResponseRunnable, a failure
 * to NotificationErrorRunnable, both on the UI thread.
 */
public class NotificationActivity$1 extends Subscriber {
    public final NotificationActivity this$0;

    public NotificationActivity$1(NotificationActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        this.this$0.runOnUiThread(new NotificationErrorRunnable(this, e));
    }

    @Override
    public void onNext(Object o) {
        this.this$0.runOnUiThread(new NotificationListResponseRunnable(this, (NotificationResponse) o));
    }
}
