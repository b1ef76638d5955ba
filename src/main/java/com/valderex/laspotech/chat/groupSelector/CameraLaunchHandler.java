/*
 * Last step of the camera path for the group icon. Once storage permission is granted, it closes
 * the option dialog and opens ClickImageActivity for one camera picture. The result arrives in the
 * activity's waitResultForPhoto callback.
 */
package com.valderex.laspotech.chat.groupSelector;

import android.content.Intent;

import com.valderex.laspotech.activity.ClickImageActivity;
import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;

class CameraLaunchHandler extends PermissionHandler {
    private final MemberCameraPermissionHandler handler;

    public CameraLaunchHandler(final MemberCameraPermissionHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onGranted() {
        handler.dialog.dismiss();
        Intent intent = new Intent(handler.activity, ClickImageActivity.class);
        // isGallery false makes ClickImageActivity take the camera branch, where
        // GalleryLaunchHandler passes true for the same picker.
        intent.putExtra("picCount", 1);
        intent.putExtra("isGallery", false);
        handler.activity.waitResultForPhoto.launch(intent, null);
    }
}
