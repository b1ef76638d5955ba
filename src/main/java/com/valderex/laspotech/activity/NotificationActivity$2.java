package com.valderex.laspotech.activity;

import rx.Subscriber;

/**
 * The delete-all subscriber of DeleteAllNotificationsDialogListener: any answer reloads the list
 * (InitCodeRunnable), a failure is only logged (LogErrorRunnable), both on the UI thread.
 */
public class NotificationActivity$2 extends Subscriber {
    public final NotificationActivity this$0;

    public NotificationActivity$2(NotificationActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        this.this$0.runOnUiThread(new LogErrorRunnable(this, e));
    }

    @Override
    public void onNext(Object o) {
        this.this$0.runOnUiThread(new InitCodeRunnable(this));
    }
}
