/*
 * Completion step for the NotificationActivity$2 delete-all subscriber. It stops the activity's
 * loading indicator, then calls initCode on the same activity.
 */
package com.valderex.laspotech.activity;

public final class InitCodeRunnable implements Runnable {
    public final NotificationActivity$2 callback;

    @Override
    public final void run() {
        NotificationActivity$2 onLongClick = callback;
        onLongClick.this$0.tools.stopLoading();
        onLongClick.this$0.initCode();
    }

    public InitCodeRunnable(NotificationActivity$2 deleteAllCallback) {
        this.callback = deleteAllCallback;
    }
}
