/*
 * Error handler for the ReminderDialog$1 request. It reaches the tools through subscriber.dialog
 * and passes them with "onError: " to a helper, whose result and the throwable go to a logging
 * helper with "error".
 */
package com.valderex.laspotech.newTheme.reminder;

import com.android.tools.r8.GeneratedOutlineSupport;

public final /* synthetic */ class _$$Lambda$ReminderDialog$1$pSI5djsU2anUBV4nZcOzb_nuYo4 implements Runnable {
    public final /* synthetic */ ReminderDialog$1 f$0;
    public final /* synthetic */ Throwable f$1;

    public _$$Lambda$ReminderDialog$1$pSI5djsU2anUBV4nZcOzb_nuYo4(ReminderDialog$1 subscriber, Throwable throwable) {
        this.f$0 = subscriber;
        this.f$1 = throwable;
    }

    @Override
    public final void run() {
        ReminderDialog$1 subscriber = this.f$0;
        Throwable throwable = this.f$1;
        GeneratedOutlineSupport.toolsLogLocalizedMessage(throwable, GeneratedOutlineSupport.stopLoadingAndStartBuilder(subscriber.dialog.tools, "onError: "), "error");
    }
}
