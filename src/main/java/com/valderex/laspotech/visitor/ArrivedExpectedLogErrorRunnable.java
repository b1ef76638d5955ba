package com.valderex.laspotech.visitor;

import com.valderex.laspotech.newTheme.utils.Tools;

import java.util.Objects;

/**
 * Logs only the error message. requireNonNull throws NullPointerException when that message is
 * null.
 */
final class ArrivedExpectedLogErrorRunnable implements Runnable {

    private final Throwable error;

    ArrivedExpectedLogErrorRunnable(Throwable error) {
        this.error = error;
    }

    @Override
    public void run() {
        Tools.log("@@", Objects.requireNonNull(error.getMessage()));
    }
}
