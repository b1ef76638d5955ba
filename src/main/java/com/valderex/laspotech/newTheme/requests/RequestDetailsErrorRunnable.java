/*
 * Handles a failed request-details load. It shows the edit button again, hides the progress bar
 * and the middle line, and toasts the localized no-internet message with the ERROR type from
 * VariableBag. The details list is left as it was.
 */
package com.valderex.laspotech.newTheme.requests;

import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

public final class RequestDetailsErrorRunnable implements Runnable {
    public final RequestDetailsActivity$1 owner;

    @Override
    public final void run() {
        RequestDetailsActivity$1 subscriber = this.owner;
        Tools.log("####", "getRequestDetails: 2");
        subscriber.activity.fabEdit.show();
        // 8 is View.GONE, so the hidden views also give up their layout space.
        subscriber.activity.pBar.setVisibility(8);
        subscriber.activity.middleLine.setVisibility(8);
        RequestDetailsActivity activity = subscriber.activity;
        Tools.toast(activity, activity.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
    }

    public RequestDetailsErrorRunnable(RequestDetailsActivity$1 owner) {
        this.owner = owner;
    }
}
