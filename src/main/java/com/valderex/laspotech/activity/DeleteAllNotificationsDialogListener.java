/*
 * Confirm handler for a FincasysDialog. It closes the dialog, shows loading and asks the server to
 * delete all notifications. The reply goes to a NotificationActivity$2 built on the same activity.
 */
package com.valderex.laspotech.activity;

import com.valderex.laspotech.newTheme.utils.FincasysDialog;

import rx.schedulers.Schedulers;

public final class DeleteAllNotificationsDialogListener implements FincasysDialog.FincasysDialogListener {
    public final NotificationActivity activity;

    @Override
    public final void onClick(FincasysDialog fincasysDialog) {
        fincasysDialog.dismiss();
        activity.tools.showLoading();
        // The request carries the registered user, society, unit and language ids. It runs on the
        // io scheduler, and its result is observed on a new thread rather than the main thread.
        activity.getCallSociety()
                .deleteAllNotification("DeleteUserNotificationAll", activity.preferenceManager.getRegisteredUserId(),
                activity.preferenceManager.getSocietyId(), activity.preferenceManager.getUnitId(),
                activity.preferenceManager.getLanguageId()).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread()).subscribe(new NotificationActivity$2(activity));
    }

    public DeleteAllNotificationsDialogListener(NotificationActivity notificationActivity) {
        this.activity = notificationActivity;
    }
}
