/*
 * Handles a failed network call made during the splash screen. After the error is logged, a user
 * with a login session and a stored base URL that passes Tools.isValidUrl goes on to
 * HomepageActivity with the first-session flag cleared. Every other case only shows the
 * no-internet toast and leaves the splash screen open.
 */
package com.valderex.laspotech.activity;

import android.content.Intent;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.homepage.HomepageActivity;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.android.tools.r8.GeneratedOutlineSupport;

public final class SplashScreenErrorRunnable implements Runnable {
    public final SplashScreen$1 subscriber;
    public final Throwable error;

    @Override // java.lang.Runnable
    public final void run() {
        SplashScreen$1 splashSubscriber = this.subscriber;
        Throwable e = this.error;
        SplashScreen splashScreen = splashSubscriber.screen;
        GeneratedOutlineSupport.logNetworkLocalizedMessage(e, new StringBuilder().append("onError: "), "retrofitCall");
        if (splashScreen.preferenceManager.getLoginSession()) {
            // The null check comes first, so isValidUrl is never called with a null URL.
            if (splashScreen.preferenceManager.getBaseUrl() == null || !Tools.isValidUrl(splashScreen.preferenceManager.getBaseUrl())) {
                Tools.toast(splashScreen, GeneratedOutlineSupport.startBuilderWithText("").append(splashScreen.getString(R.string.no_internet_connection)).toString(), 1);
                return;
            }
            splashScreen.preferenceManager.setFirstSession(false);
            splashScreen.startActivity(new Intent(splashScreen, HomepageActivity.class));
            splashScreen.finish();
            return;
        }
        // Reached only when there is no login session.
        Tools.toast(splashScreen, GeneratedOutlineSupport.startBuilderWithText("").append(splashScreen.getString(R.string.no_internet_connection)).toString(), 1);
    }

    public SplashScreenErrorRunnable(SplashScreen$1 splashSubscriber, Throwable error) {
        this.subscriber = splashSubscriber;
        this.error = error;
    }
}
