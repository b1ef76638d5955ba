/*
 * When loading the category list for the nearby screen fails, this stops the loading indicator,
 * toasts the localized no-connection text and logs the throwable's message under the tag "error".
 */
package com.valderex.laspotech.serviceProvider;

import android.util.Log;
import android.widget.Toast;

final class ServiceProviderLoadErrorRunnable implements Runnable {
    private final NearByServiceProviderActivity$3 owner;
    private final Throwable throwable;

    ServiceProviderLoadErrorRunnable(NearByServiceProviderActivity$3 owner, Throwable throwable) {
        this.owner = owner;
        this.throwable = throwable;
    }

    @Override
    public void run() {
        owner.activity.tools.stopLoading();
        Toast.makeText(owner.activity, owner.activity.preferenceManager.getJSONKeyStringObject("no_internet_connection"), Toast.LENGTH_SHORT).show();
        String error = throwable.getMessage();
        Log.d("error", "onError: " + error);
    }
}
