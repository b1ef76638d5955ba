/*
 * Handles a lost connection while a complaint is being submitted: shows the localized no-internet
 * error toast, sets isApiCall back to true, cancels this app's notifications, stops the loading
 * indicator and closes the screen.
 */
package com.valderex.laspotech.compaint;

import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

/**
 * Extracted lambda body for {@link AddComplainSubscriber}. Variables captured from the enclosing scope are final fields.
 */
public final class AddComplainNoInternetRunnable implements Runnable {
    public final AddComplainSubscriber subscriber;

    public AddComplainNoInternetRunnable(AddComplainSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public final void run() {
        Tools.toast(subscriber.addComplain, subscriber.addComplain.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
        subscriber.addComplain.isApiCall = true;
        // The notification manager can be null here, so cancelAll runs only when it exists.
        if (subscriber.addComplain.mNotifyManager != null) {
            subscriber.addComplain.mNotifyManager.cancelAll();
        }
        subscriber.addComplain.tools.stopLoading();
        subscriber.addComplain.finish();
    }
}
