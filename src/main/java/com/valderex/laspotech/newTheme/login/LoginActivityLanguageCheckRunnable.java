/*
 * Finishes the language check on the login screen, using the LanguageBySociety response and the
 * activity reached through the subscriber's this$0 field. It either starts a fresh language
 * download or hides the setup panel and shows the login form.
 */
package com.valderex.laspotech.newTheme.login;

import android.view.View;

import com.valderex.laspotech.networkResponce.LanguageBySocietyResponse;
import com.google.gson.Gson;

public final class LoginActivityLanguageCheckRunnable implements Runnable {
    public final LoginActivity.LanguageBySocietySubscriber subscriber;
    public final LanguageBySocietyResponse response;

    public LoginActivityLanguageCheckRunnable(LoginActivity.LanguageBySocietySubscriber subscriber, LanguageBySocietyResponse response) {
        this.subscriber = subscriber;
        this.response = response;
    }

    @Override
    public final void run() {
        LoginActivity activity = subscriber.this$0;
        new Gson().toJson(response);
        // Download the language again when the server asks for it, otherwise show the login form
        if (response != null && response.isLanguageReDownland()) {
            // The download reuses the language id already stored in preferences.
            activity.downloadLanguage(activity.preferenceManager.getLanguageId());
        } else {
            // A null response also ends up here, so the login form still appears when the check
            // returns nothing.
            activity.lin_setUp.setVisibility(View.GONE);
            activity.lin_login.setVisibility(View.VISIBLE);
        }
    }
}
