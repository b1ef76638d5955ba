package com.valderex.laspotech.newTheme.requests;

import rx.Subscriber;

/**
 * Subscriber of the edit-request upload; EditRequestSuccessRunnable and
 * EditRequestNoInternetRunnable reach the screen through editActivity.
 */
public abstract class EditRequestActivity$1 extends Subscriber {
    public final EditRequestActivity editActivity;

    public EditRequestActivity$1(EditRequestActivity editActivity) {
        this.editActivity = editActivity;
    }
}
