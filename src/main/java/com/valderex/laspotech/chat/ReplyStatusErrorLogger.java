/*
 * Logs the message of an error from the reply-status request under the "retrofitCall" tag and does
 * nothing else.
 */
package com.valderex.laspotech.chat;

import android.util.Log;

public final class ReplyStatusErrorLogger implements Runnable {
    public final Throwable error;

    public ReplyStatusErrorLogger(Throwable error) {
        this.error = error;
    }

    @Override
    public final void run() {
        Throwable error = this.error;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("onError: ");
        stringBuilder.append(error.getMessage());
        Log.d("retrofitCall", stringBuilder.toString());
    }
}
