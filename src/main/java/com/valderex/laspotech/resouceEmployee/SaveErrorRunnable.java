/*
 * Logs the throwable's message under tag "##" and stops the loading indicator. The activity stays
 * open and the user sees no message.
 */
package com.valderex.laspotech.resouceEmployee;

import android.util.Log;

public final class SaveErrorRunnable implements Runnable {
    public final EmployeeSaveSubscriber subscriber;
    public final Throwable error;

    public SaveErrorRunnable(EmployeeSaveSubscriber subscriber, Throwable error) {
        this.subscriber = subscriber;
        this.error = error;
    }

    @Override
    public final void run() {
        Log.e("##", "onError: " + error.getMessage());
        subscriber.activity.tools.stopLoading();
    }
}
