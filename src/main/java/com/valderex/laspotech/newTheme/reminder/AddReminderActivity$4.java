package com.valderex.laspotech.newTheme.reminder;

import rx.Subscriber;

/**
 * Subscriber of the add-reminder request; its lambda bodies reach the screen through activity.
 */
public abstract class AddReminderActivity$4 extends Subscriber {
    public final AddReminderActivity activity;

    public AddReminderActivity$4(AddReminderActivity activity) {
        this.activity = activity;
    }
}
