/*
 * Handles a version-check response for the dashboard activity. On status "200" it stores the
 * banner and status strings. It compares the server version number with 2 to decide on a forced
 * update. It compares saved and server language version codes to decide whether to download the
 * language pack.
 */
package com.valderex.laspotech.activity;

import com.valderex.laspotech.networkResponce.VersionResponse;
import com.valderex.laspotech.newTheme.baseclass.BaseActivityClass;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.android.tools.r8.GeneratedOutlineSupport;
import com.google.gson.Gson;

import java.util.Objects;

public final class VersionResponseRunnable implements Runnable {
    public final DashBoardActivity$4 owner;
    public final VersionResponse response;

    @Override
    public void run() {
        DashBoardActivity$4 callback = this.owner;
        VersionResponse response = this.response;
        Objects.requireNonNull(callback);
        new Gson().toJson((Object) response);
        // A null response, a null status or any status other than "200" does nothing.
        if (response != null && response.getStatus() != null && response.getStatus().equalsIgnoreCase("200")) {
            // Both values are parsed before anything is stored, so a non-numeric value throws
            // NumberFormatException and no preference is written.
            int num = Integer.parseInt(response.getVersionName());
            int languageVersionCode = Integer.parseInt(response.getLanguageVersion());
            ((BaseActivityClass) callback.this$0).preferenceManager.setBackBanner(response.getBackBanner());
            ((BaseActivityClass) callback.this$0).preferenceManager.setKeyValueString("ViewStatus", response.getViewStatus());
            ((BaseActivityClass) callback.this$0).preferenceManager.setKeyValueString("ActiveStatus", response.getActiveStatus());
            ((BaseActivityClass) callback.this$0).preferenceManager.setKeyValueString("AdvertisementUrl", response.getAdvertisementUrl());
            // The banner is also kept in the static VariableBag.BACKIMG, alongside the preference
            // copy.
            VariableBag.BACKIMG = response.getBackBanner();
            // A server version above 2, such as "3", opens the force-update dialog; "2" or lower
            // only logs.
            if (2 >= num) {
                GeneratedOutlineSupport.toolsLogWithNumber("onNext: ", num, "@@");
            } else {
                callback.this$0.showForceUpdateDialog(response.getVersionNameView());
            }
            // A saved code of 0 or less always counts as a change. Otherwise it is a change only
            // when the server code is higher: saved 4 and server 5 give true, saved 5 and server 5
            // give false.
            if (((BaseActivityClass) callback.this$0).preferenceManager.getVersionLanguageCode() > 0) {
                VariableBag.IS_LANGUAGE_CHANGE = ((BaseActivityClass) callback.this$0).preferenceManager.getVersionLanguageCode() < languageVersionCode;
            } else {
                VariableBag.IS_LANGUAGE_CHANGE = true;
            }
            ((BaseActivityClass) callback.this$0).preferenceManager.setVersionLanguageCode(languageVersionCode);
            if (VariableBag.IS_LANGUAGE_CHANGE) {
                callback.this$0.downloadLanguage();
            }
        }
    }

    public VersionResponseRunnable(DashBoardActivity$4 callback, VersionResponse versionResponse) {
        this.owner = callback;
        this.response = versionResponse;
    }
}
