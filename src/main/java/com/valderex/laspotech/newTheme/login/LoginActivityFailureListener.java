/*
 * A shared no-op failure listener whose single INSTANCE drops any exception passed to onFailure
 * without logging it.
 */
package com.valderex.laspotech.newTheme.login;

import com.google.android.gms.tasks.OnFailureListener;

public final class LoginActivityFailureListener implements OnFailureListener {
    public static final LoginActivityFailureListener INSTANCE = new LoginActivityFailureListener();

    @Override
    public final void onFailure(Exception exc) {
        // Failure is ignored
    }
}
