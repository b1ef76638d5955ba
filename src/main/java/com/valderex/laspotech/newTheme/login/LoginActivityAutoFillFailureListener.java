/*
 * Shows a long toast over the login activity when a Play services task fails, for example OTP
 * auto-fill detection; the exception itself is never shown or logged.
 */
package com.valderex.laspotech.newTheme.login;

import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;

public final class LoginActivityAutoFillFailureListener implements OnFailureListener {
    public final LoginActivity activity;

    public LoginActivityAutoFillFailureListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Exception exc) {
        Toast.makeText(activity, "Error to detect auto fill OTP", Toast.LENGTH_LONG).show();
    }
}
