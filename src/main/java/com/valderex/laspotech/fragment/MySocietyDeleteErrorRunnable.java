/*
 * Handles a failed unit deregistration by logging the error message under "***Error - " and
 * stopping the loading indicator; the user sees no message.
 */
package com.valderex.laspotech.fragment;

import com.valderex.laspotech.newTheme.utils.Tools;

import java.util.Objects;

public final class MySocietyDeleteErrorRunnable implements Runnable {
    private final MySocietyListFragment outer;
    private final Throwable th;

    public MySocietyDeleteErrorRunnable(MySocietyListFragment outer, Throwable error) {
        this.outer = outer;
        this.th = error;
    }

    @Override
    public final void run() {
        // String.valueOf turns a null message into the text "null", so the log call always
        // receives a string.
        String message = String.valueOf(th.getMessage());
        Objects.requireNonNull(message);
        Tools.log("***Error - ", message);
        this.outer.tools.stopLoading();
    }

}
