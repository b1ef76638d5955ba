/*
 * Error path for loading the notification's reminder. It stops loading and shows the localized
 * "something_went_wrong" text, then logs the throwable's localized message with the prefix
 * "onError: " and "error". Unlike the other error handlers here, its builder is created directly.
 */
package com.valderex.laspotech.newTheme.reminder;

import com.valderex.laspotech.newTheme.utils.Tools;
import com.android.tools.r8.GeneratedOutlineSupport;

public final /* synthetic */ class _$$Lambda$ReminderNotificationClick$1$whiNoR_YQ3gJzo1ODxdELEdKuQg implements Runnable {
    public final /* synthetic */ ReminderNotificationClick$1 f$0;
    public final /* synthetic */ Throwable f$1;

    public _$$Lambda$ReminderNotificationClick$1$whiNoR_YQ3gJzo1ODxdELEdKuQg(ReminderNotificationClick$1 subscriber, Throwable throwable) {
        this.f$0 = subscriber;
        this.f$1 = throwable;
    }

    @Override
    public final void run() {
        ReminderNotificationClick$1 subscriber = this.f$0;
        Throwable throwable = this.f$1;
        subscriber.activity.tools.stopLoading();
        ReminderNotificationClick reminderNotificationClick = subscriber.activity;
        Tools.toast(reminderNotificationClick, reminderNotificationClick.preferenceManager.getJSONKeyStringObject("something_went_wrong"), 1);
        GeneratedOutlineSupport.toolsLogLocalizedMessage(throwable, new StringBuilder().append("onError: "), "error");
    }
}
