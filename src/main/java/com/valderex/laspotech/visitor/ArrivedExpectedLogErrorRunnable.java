package com.valderex.laspotech.visitor;

import com.valderex.laspotech.newTheme.utils.Tools;

import java.util.Objects;

/**
 * Logs only the error message, or the error itself when that message is null.
 */
final class ArrivedExpectedLogErrorRunnable implements Runnable {

    private final Throwable error;

    ArrivedExpectedLogErrorRunnable(Throwable error) {
        this.error = error;
    }

    @Override
    public void run() {
        Tools.log("@@", Objects.toString(error.getMessage(), String.valueOf(error)));
    }
}
