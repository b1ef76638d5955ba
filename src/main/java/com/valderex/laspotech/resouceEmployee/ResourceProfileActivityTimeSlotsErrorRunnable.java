/*
 * Puts the time-slot section of ResourceProfileActivity into its no-data state when that request
 * fails. It hides the second progress bar, the timing list and the time-slot block, shows the
 * second no-data layout with the no_data text, and toasts no_internet_connection as an ERROR for
 * every kind of failure, since it is given no Throwable.
 */
package com.valderex.laspotech.resouceEmployee;

import android.view.View;

import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

final class ResourceProfileActivityTimeSlotsErrorRunnable implements Runnable {
    private final ResourceProfileActivity.TimeSlotsSubscriber subscriber;

    ResourceProfileActivityTimeSlotsErrorRunnable(ResourceProfileActivity.TimeSlotsSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public final void run() {
            this.subscriber.activity.resourceProfileActivityPs_bar1.setVisibility(View.GONE);
            this.subscriber.activity.resourceProfileActivityRecyclerViewTiming1.setVisibility(View.GONE);
            this.subscriber.activity.resourceProfileActivityReltimeslot.setVisibility(View.GONE);
            this.subscriber.activity.resourceProfileActivityLinLayNoData1.setVisibility(View.VISIBLE);
            this.subscriber.activity.resourceProfileActivityTvNoDataAvailable.setText(this.subscriber.activity.preferenceManager.getJSONKeyStringObject("no_data"));


        // The "" + turns the looked-up value into a String for the toast.
        Tools.toast(this.subscriber.activity,""+ this.subscriber.activity.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
    }
}
