/*
 * Shows a toast with the localized no_internet_connection text for the add screen's employee type
 * subscriber and then stops its activity's loading indicator.
 */
package com.valderex.laspotech.resouceEmployee;

import com.valderex.laspotech.newTheme.utils.Tools;

class AddMyResourceEmployeeActivityNoInternetRunnable implements Runnable {
    private final AddMyResourceEmployeeActivity.EmployeeTypeSubscriber subscriber;

    public AddMyResourceEmployeeActivityNoInternetRunnable(AddMyResourceEmployeeActivity.EmployeeTypeSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public final void run() {
        Tools.toast(subscriber.activity,
                "" + subscriber.activity.preferenceManager.getJSONKeyStringObject("no_internet_connection"),
                1);
        subscriber.activity.tools.stopLoading();
    }
}
