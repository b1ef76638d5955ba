/*
 * Runnable that does nothing when run, exposed as one shared INSTANCE.
 */
package com.valderex.laspotech.resouceEmployee;

public final class NoOpRunnableFirst implements Runnable {
    public static final NoOpRunnableFirst INSTANCE = new NoOpRunnableFirst();

    @Override
    public final void run() {
    }
}
