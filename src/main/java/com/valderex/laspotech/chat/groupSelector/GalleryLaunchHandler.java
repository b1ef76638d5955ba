/*
 * Last step of the gallery path for the group icon. After storage permission is granted, it closes
 * the option dialog and opens ClickImageActivity to pick one image from the gallery. The
 * activity's waitResultForPhoto callback receives the chosen path.
 */
package com.valderex.laspotech.chat.groupSelector;

import android.content.Intent;

import com.valderex.laspotech.activity.ClickImageActivity;
import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;

class GalleryLaunchHandler extends PermissionHandler {
    private final MemberGalleryPermissionHandler handler;

    public GalleryLaunchHandler(final MemberGalleryPermissionHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onGranted() {
        handler.dialog.dismiss();
        Intent intent = new Intent(handler.activity, ClickImageActivity.class);
        intent.putExtra("picCount", 1);
        // This extra is the only difference from CameraLaunchHandler: true asks ClickImageActivity
        // for the gallery instead of the camera.
        intent.putExtra("isGallery", true);
        handler.activity.waitResultForPhoto.launch(intent, null);
    }
}
