/*
 * Logs an error's localized message, prefixed with "onError: " and tagged "###", through shared
 * logging helpers.
 */
package com.valderex.laspotech.newTheme.discussion;

import com.android.tools.r8.GeneratedOutlineSupport;

public final class ErrorLogRunnable implements Runnable {
    public final Throwable error;

    @Override
    public final void run() {
        GeneratedOutlineSupport.toolsLogLocalizedMessage(error, GeneratedOutlineSupport.startBuilderWithText("onError: "), "###");
    }

    public ErrorLogRunnable(Throwable error) {
        this.error = error;
    }
}
