/*
 * Shows a toast with the localized no_internet_connection text for the edit screen's employee type
 * subscriber, then stops that activity's loading indicator.
 */
package com.valderex.laspotech.resouceEmployee;

import com.valderex.laspotech.newTheme.utils.Tools;

class EditMyResourceEmployeeActivityNoInternetRunnable implements Runnable {
    private final EditMyResourceEmployeeActivity.EmployeeTypeSubscriber subscriber;

    public EditMyResourceEmployeeActivityNoInternetRunnable(EditMyResourceEmployeeActivity.EmployeeTypeSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public final void run() {
        Tools.toast(this.subscriber.activity,
                "" + this.subscriber.activity.preferenceManager.getJSONKeyStringObject("no_internet_connection"),
                1);
        this.subscriber.activity.tools.stopLoading();
    }
}
