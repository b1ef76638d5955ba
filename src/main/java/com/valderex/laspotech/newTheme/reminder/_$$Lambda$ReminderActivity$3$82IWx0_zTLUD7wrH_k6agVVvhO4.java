/*
 * Handles the server reply to a reminder action in ReminderActivity. When the "200" check passes,
 * it turns the swipe indicator on, cancels that reminder's alarm through cancelReminder, reloads
 * the list with getMyReminder(true) and shows the message. On failure it only shows the message,
 * with a different toast kind, and leaves the list as it was.
 */
package com.valderex.laspotech.newTheme.reminder;

import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.newTheme.newResponses.ReminderResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.android.tools.r8.GeneratedOutlineSupport;

public final /* synthetic */ class _$$Lambda$ReminderActivity$3$82IWx0_zTLUD7wrH_k6agVVvhO4 implements Runnable {
    public final /* synthetic */ ReminderActivity$3 f$0;
    public final /* synthetic */ CommonResponse f$1;
    public final /* synthetic */ ReminderResponse.Reminder f$2;

    public _$$Lambda$ReminderActivity$3$82IWx0_zTLUD7wrH_k6agVVvhO4(ReminderActivity$3 subscriber, CommonResponse commonResponse, ReminderResponse.Reminder reminder) {
        this.f$0 = subscriber;
        this.f$1 = commonResponse;
        this.f$2 = reminder;
    }

    @Override
    public final void run() {
        ReminderActivity$3 subscriber = this.f$0;
        CommonResponse commonResponse = this.f$1;
        ReminderResponse.Reminder reminder = this.f$2;
        if (GeneratedOutlineSupport.stopLoadingAndCheckStatus(subscriber.activity.tools, commonResponse, "200")) {
            // The indicator is switched on before the reload so the list shows as refreshing. The
            // list-load handlers in this package switch it off again.
            subscriber.activity.swipeReminder.setRefreshing(true);
            subscriber.activity.cancelReminder(reminder);
            subscriber.activity.getMyReminder(true);
            Tools.toast(subscriber.activity, commonResponse.getMessage(), 2);
            return;
        }
        Tools.toast(subscriber.activity, commonResponse.getMessage(), 1);
    }
}
