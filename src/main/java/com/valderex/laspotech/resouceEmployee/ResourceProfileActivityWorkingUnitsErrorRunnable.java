/*
 * Puts the working-units section of ResourceProfileActivity into its no-data state after a failed
 * request: it hides the first progress bar and the units list, shows the first no-data layout with
 * the no_data text, logs the error's message and toasts no_internet_connection as an ERROR for any
 * failure.
 */
package com.valderex.laspotech.resouceEmployee;

import android.view.View;

import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

final class ResourceProfileActivityWorkingUnitsErrorRunnable implements Runnable {
    private final ResourceProfileActivity.WorkingUnitsSubscriber subscriber;
    private final Throwable error;

    ResourceProfileActivityWorkingUnitsErrorRunnable(ResourceProfileActivity.WorkingUnitsSubscriber subscriber, Throwable error) {
        this.subscriber = subscriber;
        this.error = error;
    }

    @Override
    public final void run() {
            this.subscriber.activity.resourceProfileActivityPs_bar.setVisibility(View.GONE);
            this.subscriber.activity.resourceProfileActivityRecyclerViewTiming.setVisibility(View.GONE);
            this.subscriber.activity.resourceProfileActivityLinLayNoData.setVisibility(View.VISIBLE);
            this.subscriber.activity.resourceProfileActivityTv_no_data.setText(this.subscriber.activity.preferenceManager.getJSONKeyStringObject("no_data"));

        // A Throwable with no message logs as "onError: null" through string concatenation.
        Tools.log("###", "onError: " + error.getMessage());
        Tools.toast(this.subscriber.activity,"" + this.subscriber.activity.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
    }
}
