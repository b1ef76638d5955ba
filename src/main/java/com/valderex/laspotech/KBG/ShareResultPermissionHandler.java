/*
 * Holds the result activity and the layout to capture until the permission request completes;
 * onGranted then hands that layout to the activity's shareResult.
 */
package com.valderex.laspotech.KBG;

import android.widget.LinearLayout;

import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;

// Shares the result screenshot once the permission is granted.
public class ShareResultPermissionHandler extends PermissionHandler {

    final LinearLayout llData;
    final KBGResultActivity activity;

    public ShareResultPermissionHandler(KBGResultActivity activity, LinearLayout llData) {
        this.activity = activity;
        this.llData = llData;
    }

    @Override
    public void onGranted() {
        this.activity.shareResult(llData);
    }
}
