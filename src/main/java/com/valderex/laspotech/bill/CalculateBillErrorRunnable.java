/*
 * Handles a failed bill calculation request. It shows the localized no-connection toast, logs the
 * error message and stops the activity's loading indicator.
 */
package com.valderex.laspotech.bill;

import android.util.Log;

import com.valderex.laspotech.newTheme.baseclass.BaseActivityClass;
import com.valderex.laspotech.newTheme.utils.Tools;

public final class CalculateBillErrorRunnable implements Runnable {
    public final CalculateBillSubscriber subscriber;
    public final Throwable error;

    @Override
    public final void run() {
        // The activity is cast to BaseActivityClass to reach its preferenceManager, which supplies
        // the localized message.
        Tools.toast(this.subscriber.activity, new StringBuilder().append("").append(((BaseActivityClass) this.subscriber.activity).preferenceManager.getJSONKeyStringObject("no_internet_connection")).toString(), 1);
        Log.e("retrofitCall", "onError: " + this.error.getMessage());
        this.subscriber.activity.tools.stopLoading();
    }

    public CalculateBillErrorRunnable(CalculateBillSubscriber subscriber, Throwable error) {
        super();
        this.subscriber = subscriber;
        this.error = error;
    }
}
