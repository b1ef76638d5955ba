/*
 * Reacts to actions on rows of the activity's notification list. Tapping a row opens
 * SingleFeedActivity for that feed, with isFromFCM set to false. The delete action shows the
 * loader and sends a deleteTimelineNotification request with the stored university, user, class,
 * college, semester, branch and language ids plus the feed id. That request runs on an IO thread,
 * and its result reaches DeleteNotificationSubscriber on the main thread.
 */
package com.valderex.laspotech.newTheme.timeline;

import android.content.Intent;

import com.valderex.laspotech.adapter.NotificationAdapter;
import com.valderex.laspotech.networkResponce.NotificationResponse;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

class NotificationItemClickListener implements NotificationAdapter.RecyclerOnclickInterFace {
    /**
     * Package-visible so that DeleteNotificationSubscriber can reach the activity's loader,
     * adapter and context through this listener.
     */
    final TimelineNotificationActivity activity;

    public NotificationItemClickListener(TimelineNotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void ClickAction(int position, String notificationType, String feedID, NotificationResponse.Notification notification) {
        Intent intent = new Intent(activity, SingleFeedActivity.class);
        intent.putExtra("feedId", feedID);
        intent.putExtra("isFromFCM", false);
        activity.startActivity(intent);
    }

    @Override
    public void ClickNext(int position, String feedId) {
        activity.tools.showLoading();
        activity.call.getDeleteNotification("deleteTimelineNotification", activity.preferenceManager.getUniversityId(), activity.preferenceManager.getRegisteredUserId(),
                activity.preferenceManager.getClassId(), activity.preferenceManager.getCollegeId(), activity.preferenceManager.getSemesterId(),
                activity.preferenceManager.getBranchId(), feedId, activity.preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DeleteNotificationSubscriber(NotificationItemClickListener.this, position));
    }
}
