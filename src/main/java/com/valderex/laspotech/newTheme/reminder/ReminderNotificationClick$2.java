package com.valderex.laspotech.newTheme.reminder;

import rx.Subscriber;

/**
 * Subscriber of the complete request in ReminderNotificationClick; its lambda bodies reach the
 * screen through activity.
 */
public abstract class ReminderNotificationClick$2 extends Subscriber {
    public final ReminderNotificationClick activity;

    public ReminderNotificationClick$2(ReminderNotificationClick activity) {
        this.activity = activity;
    }
}
