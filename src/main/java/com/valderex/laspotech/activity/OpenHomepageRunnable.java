/*
 * Ends the splash flow: it clears the first-session flag through the splash screen's preference
 * manager, opens HomepageActivity, then finishes the splash screen so back navigation cannot
 * return to it.
 */
package com.valderex.laspotech.activity;

import android.content.Intent;

import com.valderex.laspotech.newTheme.homepage.HomepageActivity;

public final class OpenHomepageRunnable implements Runnable {
    public final SplashScreen screen;

    @Override // java.lang.Runnable
    public final void run() {
        SplashScreen splashScreen = this.screen;
        splashScreen.preferenceManager.setFirstSession(false);
        splashScreen.startActivity(new Intent(splashScreen, HomepageActivity.class));
        splashScreen.finish();
    }

    public OpenHomepageRunnable(SplashScreen splashScreen) {
        this.screen = splashScreen;
    }
}
