/*
 * Handles a failed details load on the complaint-details screen. It hides the progress bar and
 * middle line and shows the localized no-internet message as an info toast; the edit button and
 * the track list are left as they were.
 */
package com.valderex.laspotech.compaint;

import android.view.View;

import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

/**
 * Extracted lambda body for {@link ComplainDetailsSubscriber}. Variables captured from the enclosing scope are final fields.
 */
public final class ComplainDetailsNoInternetRunnable implements Runnable {
    public final ComplainDetailsSubscriber subscriber;

    public ComplainDetailsNoInternetRunnable(ComplainDetailsSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public final void run() {
        subscriber.activity.complainDetailsActivityPbar.setVisibility(View.GONE);
        subscriber.activity.complainDetailsActivityMiddleLine.setVisibility(View.GONE);
        Tools.toast(subscriber.activity, subscriber.activity.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.INFO);
    }
}
