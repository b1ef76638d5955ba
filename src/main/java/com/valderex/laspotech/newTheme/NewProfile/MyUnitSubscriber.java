/*
 * Receives the reply to a unit-list request and caches it as "myUnitResponse" in the activity's
 * preference store, then stops the activity's loader. When built with isMobileChange set, it also
 * starts the dashboard in a cleared new task.
 */
package com.valderex.laspotech.newTheme.NewProfile;

import android.annotation.SuppressLint;
import android.content.Intent;

import com.valderex.laspotech.activity.DashBoardActivity;
import com.valderex.laspotech.networkResponce.MyUnitResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.google.gson.Gson;

import rx.Subscriber;

/**
 * onNext casts each item to MyUnitResponse, so the stream this subscribes to must emit only that
 * type.
 */
public class MyUnitSubscriber extends Subscriber {
    /**
     * Only its preferenceManager and tools fields are used, so onCreate must have set both before
     * any callback arrives.
     */
    private final YourAboutInfoActivity activity;
    private final boolean isMobileChange;

    public MyUnitSubscriber(YourAboutInfoActivity activity, boolean isMobileChange) {
        this.activity = activity;
        this.isMobileChange = isMobileChange;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // Errors are logged and the loader is stopped; the cached units are not changed.
        Tools.log("**** Error - ", e.getMessage());
        activity.tools.stopLoading();
    }

    @SuppressLint("NewApi")
    @Override
    public void onNext(Object o) {
        MyUnitResponse myUnitResponse = (MyUnitResponse) o;
        Gson gson = new Gson();
        String json = gson.toJson(myUnitResponse);

        // The cache is written before the loader stops and before any navigation, so the dashboard
        // can read the new units.
        activity.preferenceManager.setObject("myUnitResponse", myUnitResponse);
        activity.tools.stopLoading();
        if (isMobileChange) {
            Intent intent = new Intent(activity, DashBoardActivity.class);
            // NEW_TASK with CLEAR_TASK removes every existing activity of the task, so Back from
            // the dashboard cannot return to the profile screens.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        }
    }
}
