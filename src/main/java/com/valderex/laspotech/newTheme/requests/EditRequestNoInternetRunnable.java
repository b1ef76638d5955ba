/*
 * Handles a lost connection during the edit-request call. It sets isApiCall, stops the loading
 * indicator and toasts the localized no-internet message. It cancels every notification of the
 * activity's manager when one exists, then finishes the activity, so the edit is abandoned.
 */
package com.valderex.laspotech.newTheme.requests;

import com.valderex.laspotech.newTheme.utils.Tools;

public final class EditRequestNoInternetRunnable implements Runnable {
    public final EditRequestActivity$1 owner;

    @Override
    public final void run() {
        EditRequestActivity$1 subscriber = this.owner;
        subscriber.editActivity.isApiCall = true;
        subscriber.editActivity.tools.stopLoading();
        Tools.toast(subscriber.editActivity, "" + subscriber.editActivity.preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
        if (subscriber.editActivity.mNotifyManager != null) {
            subscriber.editActivity.mNotifyManager.cancelAll();
        }

        subscriber.editActivity.finish();
    }

    public EditRequestNoInternetRunnable(EditRequestActivity$1 owner) {
        this.owner = owner;
    }
}
