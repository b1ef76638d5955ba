/*
 * Saves a token delivered by a successful Play services task under the "token" preference key.
 */
package com.valderex.laspotech.activity;

import android.text.TextUtils;

import com.google.android.gms.tasks.OnSuccessListener;

public final class TokenSuccessListener implements OnSuccessListener {
    public final SplashScreen screen;

    public TokenSuccessListener(SplashScreen splashScreen) {
        this.screen = splashScreen;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object result) {
        SplashScreen splashScreen = this.screen;
        String token = (String) result;
        // TextUtils.isEmpty covers both null and the empty string, so an empty token never
        // overwrites a stored one.
        if (!TextUtils.isEmpty(token)) {
            splashScreen.preferenceManager.setKeyValueString("token", token);
        }
    }
}
