/*
 * Success callback for an app update check. When an update is available and the immediate type is
 * allowed, it starts the immediate update flow with the activity's MY_REQUEST_CODE, so the outcome
 * reaches the activity's result callback. Any exception from starting the flow is printed and
 * otherwise ignored.
 */
package com.valderex.laspotech.newTheme.homepage;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.tasks.OnSuccessListener;

public final class _$$Lambda$HomepageActivity$nbE6B3WLgp_53waQ1l8aO42IbF0
        implements OnSuccessListener {
    public final HomepageActivity f$0;

    public _$$Lambda$HomepageActivity$nbE6B3WLgp_53waQ1l8aO42IbF0(HomepageActivity homepageActivity) {
        this.f$0 = homepageActivity;
    }

    @Override // com.google.android.play.core.tasks.OnSuccessListener
    public final void onSuccess(Object result) {
        HomepageActivity activity = this.f$0;
        AppUpdateInfo info = (AppUpdateInfo) result;
        // 2: update available, 1: immediate update
        if (info.updateAvailability() == 2 && info.isUpdateTypeAllowed(1)) {
            try {
                activity.appUpdateManager.startUpdateFlowForResult(info, 1, activity, activity.MY_REQUEST_CODE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
