package com.valderex.laspotech.visitor.parcelDeliveryVisitor;

import com.valderex.laspotech.newTheme.utils.Tools;

import java.util.Objects;

public final class MyParcelActivityErrorRunnable implements Runnable{
    public final Throwable error;

    public MyParcelActivityErrorRunnable(Throwable error) {
        this.error = error;
    }

    @Override
    public final void run() {
        // If the throwable has no message, the throwable itself is logged.
        Tools.log("@@", Objects.toString(error.getMessage(), String.valueOf(error)));
    }
}
