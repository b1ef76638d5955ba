/*
 * Applies the version check response on the splash screen and picks the next screen. A "200"
 * status updates the banner, video and language-change globals. Then, if the installed versionCode
 * is below the server's, the force update dialog is shown. Otherwise, while checkNext is set, the
 * user goes to HomepageActivity with a login session or to LoginActivity without one. Any other or
 * missing response clears BACKIMG and goes straight to LoginActivity with the same fixed extras.
 */
package com.valderex.laspotech.activity;

import android.content.Intent;

import com.valderex.laspotech.networkResponce.VersionResponse;
import com.valderex.laspotech.newTheme.homepage.HomepageActivity;
import com.valderex.laspotech.newTheme.login.LoginActivity;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.gson.Gson;

public final class VersionCheckRunnable implements Runnable {
    public final SplashScreen$1 subscriber;
    public final VersionResponse response;

    @Override // java.lang.Runnable
    public final void run() {
        SplashScreen$1 splashSubscriber = this.subscriber;
        VersionResponse versionResponse = this.response;
        new Gson().toJson(versionResponse);
        SplashScreen splashScreen = splashSubscriber.screen;
        if (versionResponse != null && versionResponse.getStatus() != null && versionResponse.getStatus().equalsIgnoreCase("200")) {
            // A non-numeric or null version value throws NumberFormatException out of run before
            // any preference is written.
            int serverVersionCode = Integer.parseInt(versionResponse.getVersionName());
            int languageVersion = Integer.parseInt(versionResponse.getLanguageVersion());
            splashScreen.preferenceManager.setBackBanner(versionResponse.getBackBanner());
            VariableBag.BACKIMG = versionResponse.getBackBanner();
            VariableBag.chatVideo = versionResponse.getChatVideo();
            VariableBag.timeVideo = versionResponse.getTimelineVideo();
            // A stored language version of 0 or less always flags a change. Otherwise a change is
            // flagged only when the server's number is higher: stored 3 with server 4 gives true,
            // and stored 4 with server 4 gives false.
            if (splashScreen.preferenceManager.getVersionLanguageCode() > 0) {
                VariableBag.IS_LANGUAGE_CHANGE = splashScreen.preferenceManager.getVersionLanguageCode() < languageVersion;
            } else {
                VariableBag.IS_LANGUAGE_CHANGE = true;
            }
            // The server's language version is saved after the comparison, so the next launch
            // compares against it.
            splashScreen.preferenceManager.setVersionLanguageCode(languageVersion);
            int installedVersionCode = splashScreen.versionCode;
            // Equal codes count as up to date: installed 12 with server 12 continues, while
            // installed 11 with server 12 shows the update dialog.
            if (installedVersionCode >= serverVersionCode) {
                Tools.log("@@##", "stateChanged: 5");
                // checkNext lets only one response navigate; it is cleared after either branch
                // starts its activity.
                if (splashScreen.checkNext) {
                    if (splashScreen.preferenceManager.getLoginSession()) {
                        splashScreen.preferenceManager.setFirstSession(false);
                        splashScreen.startActivity(new Intent(splashScreen, HomepageActivity.class));
                        splashScreen.finish();
                    } else {
                        Tools.log("@@##", "stateChanged: 6");
                        Intent intent = new Intent(splashScreen, LoginActivity.class);
                        intent.putExtra("societyId", "392");
                        intent.putExtra("countryId", "161");
                        intent.putExtra("stateId", "2579");
                        intent.putExtra("cityId", "47967");
                        intent.putExtra("countryCode", "234");
                        intent.putExtra("sName", "Example Society");
                        intent.putExtra("isSociety", true);
                        intent.putExtra("isFirebase", false);
                        intent.putExtra("societyAddress", "Example Address");
                        splashScreen.startActivity(intent);
                        splashScreen.finish();
                    }
                    splashScreen.checkNext = false;
                }
            } else {
                // The update dialog path leaves checkNext set and the splash screen open.
                splashScreen.showForceUpdateDialog(versionResponse.getVersionNameView());
            }
        } else {
            // Reached for a null response, a null status or any status other than "200".
            VariableBag.BACKIMG = "";
            Intent intent = new Intent(splashScreen, LoginActivity.class);
            intent.putExtra("societyId", "392");
            intent.putExtra("countryId", "161");
            intent.putExtra("stateId", "2579");
            intent.putExtra("cityId", "47967");
            intent.putExtra("countryCode", "234");
            intent.putExtra("sName", "Example Society");
            intent.putExtra("isSociety", true);
            intent.putExtra("isFirebase", false);
            intent.putExtra("societyAddress", "Example Address");
            splashScreen.startActivity(intent);
            splashScreen.finish();
        }
    }

    public VersionCheckRunnable(SplashScreen$1 splashSubscriber, VersionResponse versionResponse) {
        this.subscriber = splashSubscriber;
        this.response = versionResponse;
    }
}
