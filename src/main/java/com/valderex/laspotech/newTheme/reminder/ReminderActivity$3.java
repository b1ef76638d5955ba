package com.valderex.laspotech.newTheme.reminder;

import rx.Subscriber;

/**
 * Subscriber of a single-reminder request in ReminderActivity; its lambda bodies reach the screen
 * through activity.
 */
public abstract class ReminderActivity$3 extends Subscriber {
    public final ReminderActivity activity;

    public ReminderActivity$3(ReminderActivity activity) {
        this.activity = activity;
    }
}
