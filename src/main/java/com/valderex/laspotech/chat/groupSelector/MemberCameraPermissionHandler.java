/*
 * Runs after camera permission is granted and chains a read/write external storage check, using
 * the storege_per string as rationale. Only when that check also passes does CameraLaunchHandler
 * open the picker. It exposes dialog and activity so that the next handler can dismiss the option
 * dialog and reach the activity's result launcher.
 */
package com.valderex.laspotech.chat.groupSelector;

import android.Manifest;
import android.content.DialogInterface;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;
import com.valderex.laspotech.newTheme.askPermission.Permissions;

class MemberCameraPermissionHandler extends PermissionHandler {
    final DialogInterface dialog;
    final SelectMemberActivity activity;

    MemberCameraPermissionHandler(final SelectMemberActivity activity, final DialogInterface dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onGranted() {
        Permissions.check(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}
                , this.activity.getString(R.string.storege_per), null, new CameraLaunchHandler(this));
    }
}
