/*
 * Handles a failed staff list request for ResourceListActivity$2 with the same no-data steps as
 * the staff filter error path, but shows the message with the platform Toast directly.
 */
package com.valderex.laspotech.resouceEmployee;

import android.widget.Toast;

public final class ShowStaffListErrorRunnable implements Runnable {
    public final ResourceListActivity$2 subscriber;
    public final Throwable error;

    public ShowStaffListErrorRunnable(ResourceListActivity$2 subscriber, Throwable error) {
        this.subscriber = subscriber;
        this.error = error;
    }

    @Override
    public final void run() {
        subscriber.this$0.LinearNodataVisibility();
        subscriber.this$0.tools.stopLoading();
        ResourceListActivity activity = subscriber.this$0;
        activity.resourceListActivityTv_no_Staff_list.setText(activity.preferenceManager.getJSONKeyStringObject("no_data"));
        // Concatenating with an empty string turns a null message into the text "null" instead of
        // passing null to makeText.
        Toast.makeText(subscriber.this$0, "" + error.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
