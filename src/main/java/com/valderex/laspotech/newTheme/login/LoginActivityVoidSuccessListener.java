/*
 * A shared no-op success listener: its single INSTANCE accepts any result and discards it without
 * reading it.
 */
package com.valderex.laspotech.newTheme.login;

import com.google.android.gms.tasks.OnSuccessListener;

public final class LoginActivityVoidSuccessListener implements OnSuccessListener {
    public static final LoginActivityVoidSuccessListener INSTANCE = new LoginActivityVoidSuccessListener();

    @Override
    public final void onSuccess(Object result) {
        // Nothing to do on success
    }
}
