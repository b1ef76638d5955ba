package com.valderex.laspotech.activity;

import android.annotation.SuppressLint;

import com.valderex.laspotech.networkResponce.NotificationResponse;

import rx.Subscriber;

/**
 * Gets the notification count. Callbacks arrive on a new background thread, so the UI update is
 * posted with runOnUiThread.
 */
public class DashBoardActivity$22$1 extends Subscriber
{
    public final DashBoardActivity$22 task;
    
    public DashBoardActivity$22$1(final DashBoardActivity$22 task) {
        this.task = task;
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
        this.task.this$0.runOnUiThread((Runnable)new _$$Lambda$DashBoardActivity$22$1$sS0PT_IShp7ze07BBUP3RmRJ39s(this, notificationResponce));
    }
}
