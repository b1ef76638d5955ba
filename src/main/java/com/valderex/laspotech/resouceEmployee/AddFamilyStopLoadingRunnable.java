/*
 * Stops the loading indicator on the activity held by a FamilyAddSubscriber and does nothing else.
 */
package com.valderex.laspotech.resouceEmployee;

public final class AddFamilyStopLoadingRunnable implements Runnable {
    public final FamilyAddSubscriber subscriber;

    public AddFamilyStopLoadingRunnable(FamilyAddSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public final void run() { subscriber.activity.tools.stopLoading(); }
}
