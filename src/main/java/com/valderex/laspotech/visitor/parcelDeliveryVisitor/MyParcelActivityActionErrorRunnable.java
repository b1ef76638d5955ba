/*
 * Runs when a parcel action request fails. It stops the loading indicator, shows the localized
 * no-connection message as an error toast, and logs the throwable's message. The activity is
 * reached through observer.outer.
 */
package com.valderex.laspotech.visitor.parcelDeliveryVisitor;

import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

public final class MyParcelActivityActionErrorRunnable implements Runnable {
    public final MyParcelActivity.ParcelActionObserver observer;
    public final Throwable error;

    public MyParcelActivityActionErrorRunnable(MyParcelActivity.ParcelActionObserver observer, Throwable error) {
        this.observer = observer;
        this.error = error;
    }

    @Override
    public final void run() {
        // Loading stops first, as the answer handler does.
        observer.outer.tools.stopLoading();
        // The toast text is looked up by key from the preference manager's JSON strings.
        Tools.toast(observer.outer, "" + observer.outer.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
        // If the throwable has no message, the log reads "onError: null".
        Tools.log("error", "onError: " + error.getMessage());
    }
}
