/*
 * Error path for saving a new reminder: run() stops the activity's loading indicator before
 * printing the stack trace, so the screen does not stay in its loading state after a failure.
 */
package com.valderex.laspotech.newTheme.reminder;

public final /* synthetic */ class _$$Lambda$AddReminderActivity$4$_9nr_nDmN61PSTsQ_OLSpRdH0SQ implements Runnable {
    public final /* synthetic */ AddReminderActivity$4 f$0;
    public final /* synthetic */ Throwable f$1;

    public _$$Lambda$AddReminderActivity$4$_9nr_nDmN61PSTsQ_OLSpRdH0SQ(AddReminderActivity$4 subscriber, Throwable throwable) {
        this.f$0 = subscriber;
        this.f$1 = throwable;
    }

    @Override
    public final void run() {
        AddReminderActivity$4 subscriber = this.f$0;
        Throwable throwable = this.f$1;
        subscriber.activity.tools.stopLoading();
        throwable.printStackTrace();
    }
}
