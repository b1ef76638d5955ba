package com.valderex.laspotech.newTheme.login;

import com.google.android.gms.tasks.OnCanceledListener;

/**
 * Holds no state, so one shared instance serves every task it is attached to.
 */
public final class LoginActivityCanceledListener implements OnCanceledListener {
    public static final LoginActivityCanceledListener INSTANCE = new LoginActivityCanceledListener();

    @Override
    public final void onCanceled() {
        // Nothing to do when the task is canceled
    }
}
