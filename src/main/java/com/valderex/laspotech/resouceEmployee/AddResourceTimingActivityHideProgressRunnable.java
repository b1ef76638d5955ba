/*
 * Hides the timing screen's progress bar with GONE, which also frees its layout space; it changes
 * nothing else on the screen.
 */
package com.valderex.laspotech.resouceEmployee;

import android.view.View;

class AddResourceTimingActivityHideProgressRunnable implements Runnable {
    private final AddResourceTimingActivity.TimingSubscriber subscriber;

    public AddResourceTimingActivityHideProgressRunnable(AddResourceTimingActivity.TimingSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public final void run() {
        this.subscriber.activity.ps_bar.setVisibility(View.GONE);
    }
}
