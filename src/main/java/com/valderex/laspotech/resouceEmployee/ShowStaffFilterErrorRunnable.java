/*
 * Handles a failed staff filter request for ResourceListActivity$5. It stops the loading
 * indicator, switches to the no-data view through LinearNodataVisibility, sets the staff no-data
 * label to the localized "no_data" text, and toasts the error message through Tools.
 */
package com.valderex.laspotech.resouceEmployee;

import com.valderex.laspotech.newTheme.utils.Tools;

public final class ShowStaffFilterErrorRunnable implements Runnable {
    public final ResourceListActivity$5 subscriber;
    public final Throwable error;

    public ShowStaffFilterErrorRunnable(ResourceListActivity$5 subscriber, Throwable error) {
        this.subscriber = subscriber;
        this.error = error;
    }

    @Override
    public final void run() {
        subscriber.this$0.tools.stopLoading();
        subscriber.this$0.LinearNodataVisibility();
        ResourceListActivity activity = subscriber.this$0;
        activity.resourceListActivityTv_no_Staff_list.setText(activity.preferenceManager.getJSONKeyStringObject("no_data"));
        Tools.toast(subscriber.this$0, error.getMessage(), 1);
    }
}
