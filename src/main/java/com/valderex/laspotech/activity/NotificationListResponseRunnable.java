/*
 * Applies a notification-list reply received by NotificationActivity$1. A reply with status "200"
 * and at least one notification gets a new NotificationAdapter, wired to a
 * NotificationActivity$1$1 listener and shown in the list. Any other reply shows the no-data panel
 * with its "no_data" text. The loader is hidden in both cases.
 */
package com.valderex.laspotech.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valderex.laspotech.adapter.NotificationAdapter;
import com.valderex.laspotech.networkResponce.NotificationResponse;
import com.google.gson.Gson;

public final class NotificationListResponseRunnable implements Runnable {
    public final NotificationActivity$1 callback;
    public final NotificationResponse response;

    @Override
    public final void run() {
        NotificationActivity$1 onResponse = callback;
        NotificationResponse notificationResponse = response;
        new Gson().toJson(notificationResponse);
        // Status is compared ignoring case. A null list or an empty one, e.g. "200" with zero
        // items, falls through to the no-data branch.
        if (notificationResponse.getStatus().equalsIgnoreCase("200") && notificationResponse.getNotifications() != null && notificationResponse.getNotifications().size() > 0) {
            onResponse.this$0.lin_nodata.setVisibility(8);
            onResponse.this$0.lin_ps_load.setVisibility(8);
            onResponse.this$0.recyclerView.setVisibility(0);
            // The adapter is kept on the activity; single-notification deletes later remove rows
            // and check the count through this same notificationAdapter field.
            onResponse.this$0.notificationAdapter = new NotificationAdapter(notificationResponse, onResponse.this$0, false);
            onResponse.this$0.recyclerView.setAdapter(onResponse.this$0.notificationAdapter);
            // The listener gets this callback, which links the adapter's events back to this
            // activity.
            onResponse.this$0.notificationAdapter.setUpInterFace(new NotificationActivity$1$1(onResponse));
            // Fixed size and a vertical LinearLayoutManager are set before the adapter is attached
            // again.
            onResponse.this$0.recyclerView.setHasFixedSize(true);
            onResponse.this$0.recyclerView.setLayoutManager(new LinearLayoutManager(onResponse.this$0));
            onResponse.this$0.recyclerView.setAdapter(onResponse.this$0.notificationAdapter);
            return;
        }
        // Fallback for a non-"200" status or an empty list. It shows the localized no-data text
        // and hides the loader and list.
        onResponse.this$0.tv_no_Data.setText(onResponse.this$0.preferenceManager.getJSONKeyStringObject("no_data"));
        onResponse.this$0.lin_nodata.setVisibility(0);
        onResponse.this$0.lin_ps_load.setVisibility(8);
        onResponse.this$0.recyclerView.setVisibility(8);
    }

    public NotificationListResponseRunnable(NotificationActivity$1 notificationCallback, NotificationResponse notificationResponse) {
        this.callback = notificationCallback;
        this.response = notificationResponse;
    }
}
