/*
 * Starts the unit list request for the about-info screen by showing the loader and sending the
 * "getMultiUnitsNew" call. The call carries the stored mobile, country code, user id, token,
 * society id and language id, plus the device model and maker. It runs on the IO scheduler, and
 * results are observed on the Android main thread.
 */
package com.valderex.laspotech.newTheme.NewProfile;

import android.os.Build;

import com.valderex.laspotech.newTheme.utils.VariableBag;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class YourAboutInfoLoadUnitsRunnable implements Runnable {
    public final YourAboutInfoActivity activity;
    public final boolean refreshUnits;

    public YourAboutInfoLoadUnitsRunnable(YourAboutInfoActivity activity, boolean refreshUnits) {
        this.activity = activity;
        this.refreshUnits = refreshUnits;
    }

    @Override
    public final void run() {
        YourAboutInfoActivity yourAboutInfoActivity = this.activity;
        boolean refreshUnits = this.refreshUnits;
        yourAboutInfoActivity.tools.showLoading();
        // refreshUnits is not used by the request itself. It is only handed to MyUnitsSubscriber,
        // which receives the reply on the main thread.
        yourAboutInfoActivity.call.getMyUnits("getMultiUnitsNew", yourAboutInfoActivity.preferenceManager.getKeyValueString("mobile"), yourAboutInfoActivity.preferenceManager.getKeyValueString(VariableBag.Country_Code), yourAboutInfoActivity.preferenceManager.getRegisteredUserId(), yourAboutInfoActivity.preferenceManager.getKeyValueString("token"), yourAboutInfoActivity.preferenceManager.getSocietyId(), "1.0.2", "1.0.2", Build.MODEL, Build.MANUFACTURER, yourAboutInfoActivity.preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new YourAboutInfoActivity.MyUnitsSubscriber(yourAboutInfoActivity, refreshUnits));
    }
}
