/*
 * Handles a failed submission from the more-detail screen's dialog. It stops the loading
 * indicator, shows the localized no-connection toast in the ERROR style and logs the throwable's
 * message under the tag "error".
 */
package com.valderex.laspotech.serviceProvider;

import android.util.Log;

import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

final class SubmitErrorRunnable implements Runnable {
    private final ServiceProviderMoreDetailActivity$5$1 owner;
    private final Throwable throwable;

    SubmitErrorRunnable(ServiceProviderMoreDetailActivity$5$1 owner,
                        Throwable throwable) {
        this.owner = owner;
        this.throwable = throwable;
    }

    @Override
    public void run() {
        owner.parent.activity.tools.stopLoading();
        Tools.toast(owner.parent.activity, "" + owner.parent.activity.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
        String error = throwable.getMessage();
        Log.d("error", "onError: " + error);
    }
}
