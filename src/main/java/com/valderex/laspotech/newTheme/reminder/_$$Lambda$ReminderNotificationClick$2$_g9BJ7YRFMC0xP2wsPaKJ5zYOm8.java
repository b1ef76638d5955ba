/*
 * Error handler for the ReminderNotificationClick$2 request. It passes the activity's tools and
 * "onError: " to a helper, then logs the throwable's localized message through a second helper
 * with "error".
 */
package com.valderex.laspotech.newTheme.reminder;

import com.android.tools.r8.GeneratedOutlineSupport;

public final /* synthetic */ class _$$Lambda$ReminderNotificationClick$2$_g9BJ7YRFMC0xP2wsPaKJ5zYOm8 implements Runnable {
    public final /* synthetic */ ReminderNotificationClick$2 f$0;
    public final /* synthetic */ Throwable f$1;

    public _$$Lambda$ReminderNotificationClick$2$_g9BJ7YRFMC0xP2wsPaKJ5zYOm8(ReminderNotificationClick$2 subscriber, Throwable throwable) {
        this.f$0 = subscriber;
        this.f$1 = throwable;
    }

    @Override
    public final void run() {
        ReminderNotificationClick$2 subscriber = this.f$0;
        Throwable throwable = this.f$1;
        GeneratedOutlineSupport.toolsLogLocalizedMessage(throwable, GeneratedOutlineSupport.stopLoadingAndStartBuilder(subscriber.activity.tools, "onError: "), "error");
    }
}
