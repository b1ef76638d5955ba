/*
 * Error handler for the ReminderActivity$4 request. It gives the activity's tools and "onError: "
 * to a helper, then logs the throwable's localized message through a second helper with "error".
 */
package com.valderex.laspotech.newTheme.reminder;

import com.android.tools.r8.GeneratedOutlineSupport;

public final /* synthetic */ class _$$Lambda$ReminderActivity$4$qd3tDGm993OHpUn6xntjUuHxCEc implements Runnable {
    public final /* synthetic */ ReminderActivity$4 f$0;
    public final /* synthetic */ Throwable f$1;

    public _$$Lambda$ReminderActivity$4$qd3tDGm993OHpUn6xntjUuHxCEc(ReminderActivity$4 subscriber, Throwable throwable) {
        this.f$0 = subscriber;
        this.f$1 = throwable;
    }

    @Override
    public final void run() {
        ReminderActivity$4 subscriber = this.f$0;
        Throwable throwable = this.f$1;
        GeneratedOutlineSupport.toolsLogLocalizedMessage(throwable, GeneratedOutlineSupport.stopLoadingAndStartBuilder(subscriber.activity.tools, "onError: "), "error");
    }
}
