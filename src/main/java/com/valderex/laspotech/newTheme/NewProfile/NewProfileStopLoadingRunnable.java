/*
 * Stops the profile fragment's loading indicator on behalf of the profile image subscriber, and
 * does nothing else.
 */
package com.valderex.laspotech.newTheme.NewProfile;

public final class NewProfileStopLoadingRunnable implements Runnable {
    public final NewProfileFragment.ProfileImageSubscriber subscriber;

    public NewProfileStopLoadingRunnable(NewProfileFragment.ProfileImageSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public final void run() {
        this.subscriber.fragment.tools.stopLoading();
    }
}
