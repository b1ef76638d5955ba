/*
 * Handles a failed review submission. It stops the loading indicator, shows the localized
 * no-connection toast in the ERROR style and logs the throwable's message under the tag "error".
 * The activity is reached two parent steps up from the owner.
 */
package com.valderex.laspotech.serviceProvider;

import android.util.Log;

import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

final class ReviewErrorRunnable implements Runnable {
    private final ServiceProviderMoreDetailActivity$2$1$1 owner;
    private final Throwable throwable;

    ReviewErrorRunnable(ServiceProviderMoreDetailActivity$2$1$1 owner,
                        Throwable throwable) {
        this.owner = owner;
        this.throwable = throwable;
    }

    @Override
    public void run() {
        owner.parent.parent.activity.tools.stopLoading();

        Tools.toast(owner.parent.parent.activity, "" + owner.parent.parent.activity.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
        String error = throwable.getMessage();
        Log.d("error", "onError: " + error);
    }
}
