package com.valderex.laspotech.newTheme.reminder;

import rx.Subscriber;

/**
 * Subscriber of the reminder load in ReminderNotificationClick; its lambda bodies reach the screen
 * through activity.
 */
public abstract class ReminderNotificationClick$1 extends Subscriber {
    public final ReminderNotificationClick activity;

    public ReminderNotificationClick$1(ReminderNotificationClick activity) {
        this.activity = activity;
    }
}
