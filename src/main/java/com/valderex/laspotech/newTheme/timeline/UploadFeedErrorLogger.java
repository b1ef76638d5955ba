/*
 * Logs an error under tag "###" as "onError: " followed by the throwable's message, and a null
 * message is written as the text "null".
 */
package com.valderex.laspotech.newTheme.timeline;

import android.util.Log;

public final class UploadFeedErrorLogger implements Runnable {
    public final Throwable error;

    public UploadFeedErrorLogger(Throwable error) {
        this.error = error;
    }

    @Override
    public final void run() {
        StringBuilder message = new StringBuilder("onError: ");
        message.append(this.error.getMessage());
        Log.e("###", message.toString());
    }
}
