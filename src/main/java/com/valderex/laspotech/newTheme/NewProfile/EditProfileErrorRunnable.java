/*
 * Forwards a caught error to the onError method of the static EditProfileCalls.apiCall callback.
 */
package com.valderex.laspotech.newTheme.NewProfile;

public final class EditProfileErrorRunnable implements Runnable {
    public final Throwable error;

    public EditProfileErrorRunnable(Throwable error) {
        this.error = error;
    }

    @Override
    public final void run() {
        EditProfileCalls.apiCall.onError(this.error);
    }
}
