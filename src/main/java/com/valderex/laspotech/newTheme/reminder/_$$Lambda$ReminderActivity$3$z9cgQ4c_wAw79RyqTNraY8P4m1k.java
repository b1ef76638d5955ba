/*
 * Error handler for the ReminderActivity$3 request. It passes the activity's tools and the prefix
 * "onError: " to a helper, then hands that helper's result, the throwable and "error" to a second
 * helper that logs the localized message.
 */
package com.valderex.laspotech.newTheme.reminder;

import com.android.tools.r8.GeneratedOutlineSupport;

public final /* synthetic */ class _$$Lambda$ReminderActivity$3$z9cgQ4c_wAw79RyqTNraY8P4m1k implements Runnable {
    public final /* synthetic */ ReminderActivity$3 f$0;
    public final /* synthetic */ Throwable f$1;

    public _$$Lambda$ReminderActivity$3$z9cgQ4c_wAw79RyqTNraY8P4m1k(ReminderActivity$3 subscriber, Throwable throwable) {
        this.f$0 = subscriber;
        this.f$1 = throwable;
    }

    @Override
    public final void run() {
        ReminderActivity$3 subscriber = this.f$0;
        Throwable throwable = this.f$1;
        GeneratedOutlineSupport.toolsLogLocalizedMessage(throwable, GeneratedOutlineSupport.stopLoadingAndStartBuilder(subscriber.activity.tools, "onError: "), "error");
    }
}
