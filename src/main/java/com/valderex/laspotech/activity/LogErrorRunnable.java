/*
 * Error step for the NotificationActivity$2 delete-all subscriber. It passes the activity's tools
 * and "onError: " to stopLoadingAndStartBuilder, then logs the throwable's localized message with
 * that builder and "error".
 */
package com.valderex.laspotech.activity;

import com.android.tools.r8.GeneratedOutlineSupport;

public final class LogErrorRunnable implements Runnable {
    public final NotificationActivity$2 callback;
    public final Throwable error;

    @Override
    public final void run() {
        NotificationActivity$2 onLongClick = callback;
        GeneratedOutlineSupport.toolsLogLocalizedMessage(error, GeneratedOutlineSupport.stopLoadingAndStartBuilder(onLongClick.this$0.tools, "onError: "), "error");
    }

    public LogErrorRunnable(NotificationActivity$2 deleteAllCallback, Throwable throwable) {
        this.callback = deleteAllCallback;
        this.error = throwable;
    }
}
