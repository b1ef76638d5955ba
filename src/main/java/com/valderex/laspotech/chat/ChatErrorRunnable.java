/*
 * Logs a caught Throwable at debug level under the "retrofitCall" tag when run, prefixing its text
 * with "onError: ".
 */
package com.valderex.laspotech.chat;

import android.util.Log;

public final class ChatErrorRunnable implements Runnable {
    public final Throwable error;
    
    public ChatErrorRunnable(final Throwable error) {
        this.error = error;
    }
    
    @Override
    public final void run() {
        Log.d("retrofitCall", ("onError: " + this.error));
    }
}
