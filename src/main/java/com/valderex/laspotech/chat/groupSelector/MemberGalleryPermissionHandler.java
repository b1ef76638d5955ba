/*
 * Runs after the first storage check on the gallery path and checks read/write external storage
 * again, using the storege_per string as rationale. When that passes, GalleryLaunchHandler opens
 * the picker. It exposes dialog and activity so that the next handler can dismiss the option
 * dialog and launch through the activity.
 */
package com.valderex.laspotech.chat.groupSelector;

import android.Manifest;
import android.content.DialogInterface;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;
import com.valderex.laspotech.newTheme.askPermission.Permissions;

class MemberGalleryPermissionHandler extends PermissionHandler {
    final DialogInterface dialog;
    final SelectMemberActivity activity;

    MemberGalleryPermissionHandler(final SelectMemberActivity activity, final DialogInterface dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onGranted() {
        Permissions.check(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}
                , this.activity.getString(R.string.storege_per), null, new GalleryLaunchHandler(this));
    }
}
