package com.valderex.laspotech.chat;

import android.util.Log;

/**
 * Logs only the failure message at debug level under "retrofitCall". Counters, flags and views
 * stay unchanged.
 */
public final class ReplyStatusErrorLogger implements Runnable {
    public final Throwable error;

    public ReplyStatusErrorLogger(Throwable th) {
        this.error = th;
    }

    @Override
    public final void run() {
        Throwable th = this.error;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("onError: ");
        stringBuilder.append(th.getMessage());
        Log.d("retrofitCall", stringBuilder.toString());
    }
}
