/*
 * When a request from the more-detail screen fails, this stops the loading indicator and toasts
 * the error's message.
 */
package com.valderex.laspotech.serviceProvider;

import android.widget.Toast;

final class ErrorToastRunnable implements Runnable {
    private final ServiceProviderMoreDetailActivity$7 owner;
    private final Throwable throwable;

    ErrorToastRunnable(ServiceProviderMoreDetailActivity$7 owner,
                       Throwable throwable) {
        this.owner = owner;
        this.throwable = throwable;
    }

    @Override
    public void run() {
        owner.activity.tools.stopLoading();
        // Because of the string concatenation, a null message is shown as the text "null".
        Toast.makeText(owner.activity, "" + throwable.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
