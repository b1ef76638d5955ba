/*
 * Stops the profile fragment's loading indicator on behalf of the student profile subscriber, and
 * has no other effect.
 */
package com.valderex.laspotech.newTheme.NewProfile;

public final class NewProfileStudentStopLoadingRunnable implements Runnable {
    public final NewProfileFragment.StudentProfileSubscriber subscriber;

    public NewProfileStudentStopLoadingRunnable(NewProfileFragment.StudentProfileSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public final void run() {
        this.subscriber.fragment.tools.stopLoading();
    }
}
