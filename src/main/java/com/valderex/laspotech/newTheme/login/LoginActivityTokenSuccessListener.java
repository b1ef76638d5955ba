/*
 * On success, saves the fetched token on the login activity and in preferences under the key
 * "token".
 */
package com.valderex.laspotech.newTheme.login;

import android.text.TextUtils;

import com.google.android.gms.tasks.OnSuccessListener;

public final class LoginActivityTokenSuccessListener implements OnSuccessListener {
    public final LoginActivity activity;

    public LoginActivityTokenSuccessListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object result) {
        String token = (String) result;
        // Null or empty tokens are skipped, so any token stored earlier stays in place.
        if (!TextUtils.isEmpty(token)) {
            activity.tokenStr = token;
            activity.preferenceManager.setKeyValueString("token", token);
        }
    }
}
