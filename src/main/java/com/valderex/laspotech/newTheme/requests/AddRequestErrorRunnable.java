/*
 * Handles a failed add-request call for the subscriber it wraps. It shows the error message as a
 * short toast and sets the activity's isApiCall flag. If the activity has a notification manager,
 * it cancels all of that manager's notifications. Finally it closes the activity.
 */
package com.valderex.laspotech.newTheme.requests;

import android.widget.Toast;

public final class AddRequestErrorRunnable implements Runnable {
    public final AddRequest$2 owner;
    public final Throwable error;

    @Override
    public final void run() {
        AddRequest$2 subscriber = this.owner;
        Throwable throwable = this.error;
        // String concatenation turns a null getMessage() into the text null instead of passing
        // null on.
        Toast.makeText(subscriber.addRequest, "" + throwable.getMessage(), Toast.LENGTH_SHORT).show();
        subscriber.addRequest.isApiCall = true;
        // The null check lets the error path run even when no notification manager was created.
        if (subscriber.addRequest.mNotifyManager != null) {
            subscriber.addRequest.mNotifyManager.cancelAll();
        }

        subscriber.addRequest.finish();
    }

    public AddRequestErrorRunnable(AddRequest$2 owner, Throwable error) {
        this.owner = owner;
        this.error = error;
    }
}
