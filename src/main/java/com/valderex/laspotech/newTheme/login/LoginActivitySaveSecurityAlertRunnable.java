/*
 * The subscriber only supplies the activity; the response is stored through that activity's
 * preferenceManager.
 */
package com.valderex.laspotech.newTheme.login;

import com.valderex.laspotech.networkResponce.SecurityAlertAppResponse;
import com.google.gson.Gson;

/**
 * Caches the security alert response in preferences under "securityAlertAppResponse". It is
 * written without a null check.
 */
public final class LoginActivitySaveSecurityAlertRunnable implements Runnable {
    public final LoginActivity.SecurityAlertSubscriber subscriber;
    public final SecurityAlertAppResponse response;

    public LoginActivitySaveSecurityAlertRunnable(LoginActivity.SecurityAlertSubscriber subscriber, SecurityAlertAppResponse response) {
        this.subscriber = subscriber;
        this.response = response;
    }

    @Override
    public final void run() {
        // subscriber.this$0 gives the LoginActivity whose preferences receive the response.
        LoginActivity activity = subscriber.this$0;
        new Gson().toJson(response);
        activity.preferenceManager.setObject("securityAlertAppResponse", response);
    }
}
