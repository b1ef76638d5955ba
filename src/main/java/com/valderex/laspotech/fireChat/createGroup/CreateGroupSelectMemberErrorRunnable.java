/*
 * Shows the error from a failed group-creation request to the user as a toast on the subscriber's
 * activity.
 */
package com.valderex.laspotech.fireChat.createGroup;

import com.valderex.laspotech.newTheme.utils.Tools;

public final class CreateGroupSelectMemberErrorRunnable implements Runnable {
    public final CreateGroupSelectMemberActivity.CreateGroupSubscriber subscriber;
    public final Throwable error;

    public CreateGroupSelectMemberErrorRunnable(CreateGroupSelectMemberActivity.CreateGroupSubscriber subscriber, Throwable error) {
        this.subscriber = subscriber;
        this.error = error;
    }

    @Override
    public final void run() {
        // getLocalizedMessage() can be null for an exception without a message, and that value is
        // passed to the toast as it is.
        Tools.toast(subscriber.activity, error.getLocalizedMessage(), 1);
    }
}
