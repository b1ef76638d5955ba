/*
 * Runs when delete-all is confirmed. It closes the dialog, shows the loading indicator, and sends
 * DeleteUserNotificationAllTimline with the user, society and language ids.
 */
package com.valderex.laspotech.newTheme.timeline;

import com.valderex.laspotech.newTheme.utils.FincasysDialog;

import rx.schedulers.Schedulers;

public final class TimelineNotificationDeleteAllListener implements FincasysDialog.FincasysDialogListener {
    public final TimelineNotificationActivity activity;

    public TimelineNotificationDeleteAllListener(TimelineNotificationActivity timelineNotificationActivity) {
        this.activity = timelineNotificationActivity;
    }

    @Override
    public final void onClick(FincasysDialog fincasysDialog) {
        TimelineNotificationActivity timelineNotificationActivity = this.activity;
        fincasysDialog.dismiss();
        timelineNotificationActivity.tools.showLoading();
        // The result is observed on a new thread, not the main thread, so the subscriber has to
        // move any UI work to the main thread itself.
        timelineNotificationActivity.call.DeleteUserNotificationAllTimline("DeleteUserNotificationAllTimline", timelineNotificationActivity.preferenceManager.getRegisteredUserId(), timelineNotificationActivity.preferenceManager.getSocietyId(), timelineNotificationActivity.preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new TimelineNotificationActivity$2(timelineNotificationActivity));
    }
}
