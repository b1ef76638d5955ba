package com.valderex.laspotech.chat;

import android.util.Log;

/**
 * Logs only the error message at debug level under "retrofitCall". No view or state changes.
 */
public final class EmojiErrorLogger implements Runnable {
    public final Throwable error;

    public EmojiErrorLogger(Throwable th) {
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
