/*
 * Hides resourceProfileActivityPs_bar when the time-slot request completes; the time-slot answer
 * itself hides resourceProfileActivityPs_bar1, a different bar.
 */
package com.valderex.laspotech.resouceEmployee;

import android.view.View;

final class ResourceProfileActivityTimeSlotsHideProgressRunnable implements Runnable {
    private final ResourceProfileActivity.TimeSlotsSubscriber subscriber;

    ResourceProfileActivityTimeSlotsHideProgressRunnable(ResourceProfileActivity.TimeSlotsSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public final void run() {
            this.subscriber.activity.resourceProfileActivityPs_bar.setVisibility(View.GONE);
    }
}
