/*
 * Stops the loading indicator of the save subscriber's activity and then shows the localized
 * no_internet_connection text as a toast, so the spinner is gone before the message appears.
 */
package com.valderex.laspotech.resouceEmployee;

import com.valderex.laspotech.newTheme.utils.Tools;

class AddMyResourceEmployeeActivitySaveNoInternetRunnable implements Runnable {
    private final AddMyResourceEmployeeActivity.AddEmployeeSubscriber subscriber;

    public AddMyResourceEmployeeActivitySaveNoInternetRunnable(AddMyResourceEmployeeActivity.AddEmployeeSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public final void run() {
        this.subscriber.activity.tools.stopLoading();
        Tools.toast(this.subscriber.activity,
                "" + this.subscriber.activity.preferenceManager.getJSONKeyStringObject("no_internet_connection"),
                1);
    }
}
