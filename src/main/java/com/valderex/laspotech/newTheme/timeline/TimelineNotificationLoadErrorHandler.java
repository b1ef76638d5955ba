/*
 * Handles a failed notification load by showing the empty state. It hides the loader and the list,
 * and shows the no-data layout with the localized "no_data" text. It also shows a short toast
 * asking the user to check the connection, and logs the error message under tag "error".
 */
package com.valderex.laspotech.newTheme.timeline;

import android.util.Log;
import android.widget.Toast;

public final class TimelineNotificationLoadErrorHandler implements Runnable {
    public final TimelineNotificationActivity$1 subscriber;
    public final Throwable error;

    public TimelineNotificationLoadErrorHandler(TimelineNotificationActivity$1 subscriber, Throwable error) {
        this.subscriber = subscriber;
        this.error = error;
    }

    @Override
    public final void run() {
        TimelineNotificationActivity$1 subscriber = this.subscriber;
        Throwable error = this.error;
        subscriber.outer.lin_ps_load.setVisibility(8);
        subscriber.outer.lin_nodata.setVisibility(0);
        subscriber.outer.TvNoNotificationAvailable.setText(subscriber.outer.preferenceManager.getJSONKeyStringObject("no_data"));
        subscriber.outer.recyclerView.setVisibility(8);
        Toast.makeText(subscriber.outer, subscriber.outer.preferenceManager.getJSONKeyStringObject("check_internet_connection_and_try_again"), Toast.LENGTH_SHORT).show();
        StringBuilder sb = new StringBuilder();
        sb.append("onError: ");
        sb.append(error.getMessage());
        Log.e("error", sb.toString());
    }
}
