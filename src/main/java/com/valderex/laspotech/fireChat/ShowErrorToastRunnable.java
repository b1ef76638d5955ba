/*
 * Runnable that captures a GroupProfileActivity$4 and a Throwable so it can be posted and run
 * later, showing the error's localized message as a toast on the activity.
 */
package com.valderex.laspotech.fireChat;

import com.valderex.laspotech.newTheme.utils.Tools;

public final class ShowErrorToastRunnable implements Runnable {
    public final GroupProfileActivity$4 subscriber;
    public final Throwable error;

    public ShowErrorToastRunnable(GroupProfileActivity$4 subscriber, Throwable error) {
        this.subscriber = subscriber;
        this.error = error;
    }

    @Override
    public final void run() {
        GroupProfileActivity$4 subscriber = this.subscriber;
        Throwable error = this.error;
        // getLocalizedMessage may return null when the error has no message; that value is passed
        // to Tools.toast unchanged.
        Tools.toast(subscriber.activity, error.getLocalizedMessage(), 1);
    }
}
