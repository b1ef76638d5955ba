/*
 * Runnable that puts the localized no-data text on the owning fragment and toasts the localized
 * no-internet message. It leaves every view's visibility unchanged.
 */
package com.valderex.laspotech.newTheme.emergencyNumber;

import com.valderex.laspotech.newTheme.utils.Tools;

public final class NoInternetMessageTask implements Runnable {
    public NoInternetMessageTask(EmergencyNumberSubscriber emergencynumbersubscriber) {
        subscriber = emergencynumbersubscriber;
    }

    @Override
    public final void run() {
        subscriber.owner.NoData.setText(subscriber.owner.preferenceManager.getJSONKeyStringObject("no_data"));
        // Concatenating with a string literal makes the argument a String even when the lookup
        // returns null.
        Tools.toast(subscriber.owner.getActivity(), "" + subscriber.owner.preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
    }

    public final EmergencyNumberSubscriber subscriber;
}
