/*
 * Handles a failed edit or reply request: sets isApiCall back to true, stops loading and shows the
 * error's message as a toast. It cancels this app's notifications when the manager exists, then
 * closes the edit screen without setting a result, so the caller receives RESULT_CANCELED.
 */
package com.valderex.laspotech.compaint;

import com.valderex.laspotech.newTheme.utils.Tools;

/**
 * Extracted lambda body for {@link EditComplainSubscriber}. Variables captured from the enclosing scope are final fields.
 */
public final class EditComplainErrorRunnable implements Runnable {
    public final EditComplainSubscriber subscriber;
    public final Throwable error;

    public EditComplainErrorRunnable(EditComplainSubscriber subscriber, Throwable error) {
        this.subscriber = subscriber;
        this.error = error;
    }

    @Override
    public final void run() {
        subscriber.activity.isApiCall = true;
        subscriber.activity.tools.stopLoading();

        Tools.toast(subscriber.activity, error.getMessage(), 1);

        if (subscriber.activity.mNotifyManager != null) {
            subscriber.activity.mNotifyManager.cancelAll();
        }
        subscriber.activity.finish();
    }
}
