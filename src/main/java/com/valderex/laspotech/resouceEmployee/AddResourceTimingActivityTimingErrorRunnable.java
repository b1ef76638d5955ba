/*
 * Reports a failed timing request by hiding the progress bar and then showing the throwable's own
 * message as a toast.
 */
package com.valderex.laspotech.resouceEmployee;

import android.view.View;

import com.valderex.laspotech.newTheme.utils.Tools;

class AddResourceTimingActivityTimingErrorRunnable implements Runnable {
    private final AddResourceTimingActivity.TimingSubscriber subscriber;
    private final Throwable error;

    public AddResourceTimingActivityTimingErrorRunnable(AddResourceTimingActivity.TimingSubscriber subscriber, Throwable error) {
        this.subscriber = subscriber;
        this.error = error;
    }

    @Override
    public final void run() {
        this.subscriber.activity.ps_bar.setVisibility(View.GONE);
        Tools.toast(this.subscriber.activity, this.error.getMessage(), 1);
    }
}
