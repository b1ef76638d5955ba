/*
 * Handles the server reply to a reminder action in ReminderActivity. It works like the
 * ReminderActivity$3 handler, except that the message is shown before the list reload is started.
 * On a passing "200" check it turns the swipe indicator on and cancels that reminder's alarm. On
 * failure it only shows the message.
 */
package com.valderex.laspotech.newTheme.reminder;

import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.newTheme.newResponses.ReminderResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.android.tools.r8.GeneratedOutlineSupport;

public final /* synthetic */ class _$$Lambda$ReminderActivity$4$UVqkwNdeqqOPc280XV6dlE3h6eM implements Runnable {
    public final /* synthetic */ ReminderActivity$4 f$0;
    public final /* synthetic */ CommonResponse f$1;
    public final /* synthetic */ ReminderResponse.Reminder f$2;

    public _$$Lambda$ReminderActivity$4$UVqkwNdeqqOPc280XV6dlE3h6eM(ReminderActivity$4 subscriber, CommonResponse commonResponse, ReminderResponse.Reminder reminder) {
        this.f$0 = subscriber;
        this.f$1 = commonResponse;
        this.f$2 = reminder;
    }

    @Override
    public final void run() {
        ReminderActivity$4 subscriber = this.f$0;
        CommonResponse commonResponse = this.f$1;
        ReminderResponse.Reminder reminder = this.f$2;
        if (GeneratedOutlineSupport.stopLoadingAndCheckStatus(subscriber.activity.tools, commonResponse, "200")) {
            subscriber.activity.swipeReminder.setRefreshing(true);
            subscriber.activity.cancelReminder(reminder);
            Tools.toast(subscriber.activity, commonResponse.getMessage(), 2);
            subscriber.activity.getMyReminder(true);
            return;
        }
        Tools.toast(subscriber.activity, commonResponse.getMessage(), 1);
    }
}
