/*
 * Stops the loading indicator on the activity held by a FamilyErrorSubscriber and does nothing
 * else.
 */
package com.valderex.laspotech.resouceEmployee;

public final class ErrorStopLoadingRunnable implements Runnable {
    public final FamilyErrorSubscriber subscriber;

    public ErrorStopLoadingRunnable(FamilyErrorSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public final void run() {
        subscriber.activity.tools.stopLoading();
    }
}
