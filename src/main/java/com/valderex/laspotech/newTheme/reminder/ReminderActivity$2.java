package com.valderex.laspotech.newTheme.reminder;

import rx.Subscriber;

/**
 * Subscriber of the reminder list load in ReminderActivity; its lambda bodies and
 * ReminderActivity$2$1 reach the screen through activity.
 */
public abstract class ReminderActivity$2<T> extends Subscriber<T> {
    public final ReminderActivity activity;

    public ReminderActivity$2(ReminderActivity activity) {
        this.activity = activity;
    }
}
