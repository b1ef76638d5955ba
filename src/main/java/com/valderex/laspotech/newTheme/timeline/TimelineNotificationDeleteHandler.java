/*
 * Applies the response to deleting one notification on the notification activity, reached through
 * three nested outer fields. It first stops the loading indicator. On status "200" it removes the
 * row at position, and for any other status it shows the server's message as a toast.
 */
package com.valderex.laspotech.newTheme.timeline;

import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.newTheme.utils.Tools;

public final class TimelineNotificationDeleteHandler implements Runnable {
    public final TimelineNotificationActivity$1$1$1 subscriber;
    public final CommonResponse response;
    public final int position;

    public TimelineNotificationDeleteHandler(TimelineNotificationActivity$1$1$1 subscriber, CommonResponse commonResponse, int position) {
        this.subscriber = subscriber;
        this.response = commonResponse;
        this.position = position;
    }

    @Override
    public final void run() {
        TimelineNotificationActivity$1$1$1 subscriber = this.subscriber;
        CommonResponse commonResponse = this.response;
        int position = this.position;
        subscriber.outer2.outer1.outer.tools.stopLoading();
        // The status is compared ignoring case, and a null status throws here.
        if (commonResponse.getStatus().equalsIgnoreCase("200")) {
            subscriber.outer2.outer1.outer.notificationAdapter.deleteNotification(position);
            try {
                // When the last row is gone, the empty-state layout is shown with the localized
                // "no_notification_available" text, and the loader and list are hidden. Any
                // exception in this block is only logged, and the row stays removed.
                if (subscriber.outer2.outer1.outer.notificationAdapter.getItemCount() < 1) {
                    subscriber.outer2.outer1.outer.lin_nodata.setVisibility(0);
                    subscriber.outer2.outer1.outer.TvNoNotificationAvailable.setText(subscriber.outer2.outer1.outer.preferenceManager.getJSONKeyStringObject("no_notification_available"));
                    subscriber.outer2.outer1.outer.lin_ps_load.setVisibility(8);
                    subscriber.outer2.outer1.outer.recyclerView.setVisibility(8);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Tools.toast(subscriber.outer2.outer1.outer, commonResponse.getMessage(), 3);
        }
    }
}
