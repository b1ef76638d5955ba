/*
 * Subscriber for the notification-count request started in DashBoardActivity$22; errors and
 * completion are ignored.
 */
package com.valderex.laspotech.activity;

import android.annotation.SuppressLint;

import com.valderex.laspotech.networkResponce.NotificationResponse;

import rx.Subscriber;

public class DashBoardActivity$22$1 extends Subscriber
{
    public final DashBoardActivity$22 this$1;
    
    public DashBoardActivity$22$1(final DashBoardActivity$22 task) {
        this.this$1 = task;
    }
    
    @Override
    public void onCompleted() {
    }
    
    @Override
    public void onError(final Throwable t) {
    }
    
    @SuppressLint({ "SetTextI18n" })
    @Override
    public void onNext(final Object o) {
        final NotificationResponse notificationResponce = (NotificationResponse)o;
        // onNext arrives on a new thread, per the observeOn in DashBoardActivity$22, so the
        // response is posted to the UI thread, reaching the activity through this$1.
        this.this$1.this$0.runOnUiThread((Runnable)new NotificationResponseRunnable(this, notificationResponce));
    }
}
