package com.valderex.laspotech.newTheme.reminder;

import rx.Subscriber;

/**
 * Subscriber of the complete request in ReminderDialog; its lambda bodies reach the dialog through
 * dialog.
 */
public abstract class ReminderDialog$1 extends Subscriber {
    public final ReminderDialog dialog;

    public ReminderDialog$1(ReminderDialog dialog) {
        this.dialog = dialog;
    }
}
