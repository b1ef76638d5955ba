/*
 * Error handler for the call request on the detail screen: it ends the loading indicator, hides
 * the progress bar and toasts the failure message.
 */
package com.valderex.laspotech.serviceProvider;

import android.view.View;
import android.widget.Toast;

final class DetailCallErrorRunnable implements Runnable {
    private final ServiceProviderDetailActivity$5 owner;
    private final Throwable throwable;

    DetailCallErrorRunnable(ServiceProviderDetailActivity$5 owner,
                            Throwable throwable) {
        this.owner = owner;
        this.throwable = throwable;
    }

    @Override
    public void run() {
        owner.activity.tools.stopLoading();
        owner.activity.psBar.setVisibility(View.GONE);
        // Concatenating with "" turns a null message into the text "null" instead of failing.
        Toast.makeText(owner.activity, "" + throwable.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
