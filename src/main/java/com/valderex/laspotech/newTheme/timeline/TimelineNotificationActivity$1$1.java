/*
 * Handles the two taps on a row of the notification list, whose owner is the loading subscriber. A
 * row tap starts SingleFeedActivity with the notification's timeline id as "feedId". The delete
 * tap shows the loading indicator and sends a delete request; its reply goes to
 * TimelineNotificationActivity$1$1$1, together with the tapped position.
 */
package com.valderex.laspotech.newTheme.timeline;

import android.content.Intent;

import com.valderex.laspotech.adapter.NotificationAdapter;
import com.valderex.laspotech.networkResponce.NotificationResponse;

import rx.schedulers.Schedulers;

/**
 * Row actions of the timeline notification list: a tap opens the post, the delete icon deletes the
 * notification.
 */
public class TimelineNotificationActivity$1$1 implements NotificationAdapter.RecyclerOnclickInterFace {
    public final TimelineNotificationActivity$1 outer1;

    public TimelineNotificationActivity$1$1(TimelineNotificationActivity$1 loadSubscriber) {
        this.outer1 = loadSubscriber;
    }

    @Override
    public void ClickAction(int position, String notificationAction, String timelineId, NotificationResponse.Notification notification) {
        Intent intent = new Intent(outer1.outer, SingleFeedActivity.class);
        intent.putExtra("feedId", timelineId);
        intent.putExtra("isFromFCM", false);
        outer1.outer.startActivity(intent);
    }

    @Override
    public void ClickNext(int position, String notificationId) {
        TimelineNotificationActivity activity = outer1.outer;
        activity.tools.showLoading();
        // The preference values are read at tap time. The request runs on the IO scheduler and its
        // reply is observed on a new thread, not the main thread, which is why the result
        // subscriber moves its work to the UI thread itself.
        activity.call.getDeleteNotification("deleteTimelineNotification", activity.preferenceManager.getUniversityId(), activity.preferenceManager.getRegisteredUserId(),
                activity.preferenceManager.getClassId(), activity.preferenceManager.getCollegeId(), activity.preferenceManager.getSemesterId(),
                activity.preferenceManager.getBranchId(), notificationId, activity.preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new TimelineNotificationActivity$1$1$1(this, position));
    }
}
