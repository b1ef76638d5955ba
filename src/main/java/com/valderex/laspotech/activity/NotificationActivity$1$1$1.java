package com.valderex.laspotech.activity;

import com.valderex.laspotech.networkResponce.CommonResponse;

import rx.Subscriber;

/**
 * The subscriber of one notification delete: an answer goes to DeleteNotificationResultRunnable, a
 * failure to NoInternetErrorRunnable, both on the UI thread.
 */
public class NotificationActivity$1$1$1 extends Subscriber {
    public final NotificationActivity$1$1 this$2;
    public final int position;

    public NotificationActivity$1$1$1(NotificationActivity$1$1 this$2, int position) {
        this.this$2 = this$2;
        this.position = position;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        this.this$2.this$1.this$0.runOnUiThread(new NoInternetErrorRunnable(this, e));
    }

    @Override
    public void onNext(Object o) {
        this.this$2.this$1.this$0.runOnUiThread(new DeleteNotificationResultRunnable(this, (CommonResponse) o, this.position));
    }
}
