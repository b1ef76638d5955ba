/*
 * Runnable whose run does nothing, shared through its single INSTANCE field.
 */
package com.valderex.laspotech.resouceEmployee;

public final class NoOpRunnableSecond implements Runnable {
    public static final NoOpRunnableSecond INSTANCE = new NoOpRunnableSecond();

    @Override
    public final void run() {
    }
}
