/*
 * Handles the notification row callbacks for the owning NotificationActivity, which it reaches
 * through this$1.this$0. A tap goes to a fresh NotificationClickListener. A delete shows the
 * loader and sends a DeleteUserNotification request, whose outcome NotificationActivity$1$1$1
 * handles.
 */
package com.valderex.laspotech.activity;

import com.valderex.laspotech.adapter.NotificationAdapter;
import com.valderex.laspotech.networkResponce.NotificationResponse;

import rx.schedulers.Schedulers;

/**
 * Row clicks of the list built by NotificationListResponseRunnable: a tap is handled as in
 * NotificationClickListener, a delete removes the row through NotificationActivity$1$1$1.
 */
public class NotificationActivity$1$1 implements NotificationAdapter.RecyclerOnclickInterFace {
    public final NotificationActivity$1 this$1;

    public NotificationActivity$1$1(NotificationActivity$1 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void ClickAction(int position, String notificationAction, String timelineId, NotificationResponse.Notification notification) {
        new NotificationClickListener(this.this$1.this$0).ClickAction(position, notificationAction, timelineId, notification);
    }

    @Override
    public void ClickNext(int position, String notificationId) {
        NotificationActivity activity = this.this$1.this$0;
        activity.tools.showLoading();
        // The result is observed on a new thread, not the main one, so the subscriber must switch
        // to the UI thread before touching views; position travels with it to pick the row.
        activity.getCallSociety().getDeleteNotification("DeleteUserNotification", notificationId, activity.preferenceManager.getSocietyId(), activity.preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new NotificationActivity$1$1$1(this, position));
    }
}
