/*
 * Displays a loaded notification list. On status "200" the list becomes visible, and the adapter
 * is either created or updated before it is given a click interface. Any other status hides the
 * loader and list and shows the no-data layout with the "no_data" text.
 */
package com.valderex.laspotech.newTheme.timeline;

import com.valderex.laspotech.adapter.NotificationAdapter;
import com.valderex.laspotech.networkResponce.NotificationResponse;
import com.google.gson.Gson;

public final class TimelineNotificationLoadHandler implements Runnable {
    public final TimelineNotificationActivity$1 subscriber;
    public final NotificationResponse response;

    public TimelineNotificationLoadHandler(TimelineNotificationActivity$1 subscriber, NotificationResponse notificationResponse) {
        this.subscriber = subscriber;
        this.response = notificationResponse;
    }

    @Override
    public final void run() {
        TimelineNotificationActivity$1 subscriber = this.subscriber;
        NotificationResponse notificationResponse = this.response;
        new Gson().toJson(notificationResponse);
        // The status is compared ignoring case, and a null status throws here.
        if (notificationResponse.getStatus().equalsIgnoreCase("200")) {
            subscriber.outer.lin_nodata.setVisibility(8);
            subscriber.outer.lin_ps_load.setVisibility(8);
            subscriber.outer.recyclerView.setVisibility(0);
            // A new adapter is built and attached when none exists yet or when the response has no
            // notifications. Only an existing adapter with a non-empty response is updated in
            // place, so for example a refresh returning zero items replaces the adapter.
            if (subscriber.outer.notificationAdapter == null || notificationResponse.getNotifications() == null || notificationResponse.getNotifications().size() <= 0) {
                subscriber.outer.notificationAdapter = new NotificationAdapter(notificationResponse, subscriber.outer, true);
                subscriber.outer.recyclerView.setAdapter(subscriber.outer.notificationAdapter);
            } else {
                subscriber.outer.notificationAdapter.updateData(notificationResponse);
            }
            // The interface is set on every successful load, including when an existing adapter
            // was updated, so its clicks reach this subscriber.
            subscriber.outer.notificationAdapter.setUpInterFace(new TimelineNotificationActivity$1$1(subscriber));
            return;
        }
        subscriber.outer.lin_nodata.setVisibility(0);
        subscriber.outer.TvNoNotificationAvailable.setText(subscriber.outer.preferenceManager.getJSONKeyStringObject("no_data"));
        subscriber.outer.lin_ps_load.setVisibility(8);
        subscriber.outer.recyclerView.setVisibility(8);
    }
}
