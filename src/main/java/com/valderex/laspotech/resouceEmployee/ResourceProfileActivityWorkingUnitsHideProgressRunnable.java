/*
 * Hides resourceProfileActivityPs_bar when the working-units request completes; the success and
 * error runnables hide that same bar, so whichever runs first, the bar ends up hidden.
 */
package com.valderex.laspotech.resouceEmployee;

import android.view.View;

    final class ResourceProfileActivityWorkingUnitsHideProgressRunnable implements Runnable {
    private final ResourceProfileActivity.WorkingUnitsSubscriber subscriber;

        ResourceProfileActivityWorkingUnitsHideProgressRunnable(ResourceProfileActivity.WorkingUnitsSubscriber subscriber) {
            this.subscriber = subscriber;
        }

    @Override
    public final void run() {
            this.subscriber.activity.resourceProfileActivityPs_bar.setVisibility(View.GONE);
    }
}
