/*
 * Runs once the permission is granted. It closes the option dialog first and then opens
 * ClickImageActivity in camera mode for a single picture, and the result returns through the
 * activity's waitResultForPhotoPro launcher.
 */
package com.valderex.laspotech.resouceEmployee;

import android.content.DialogInterface;
import android.content.Intent;

import com.valderex.laspotech.activity.ClickImageActivity;
import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;

/**
 * Permission for the profile photo of EditMyResourceEmployeeActivity from the camera: closes the
 * option dialog and opens the camera.
 */
public class CameraUploadCallback extends PermissionHandler {
    public final EditMyResourceEmployeeActivity activity;
    public final DialogInterface dialog;

    public CameraUploadCallback(EditMyResourceEmployeeActivity activity, DialogInterface dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onGranted() {
        // The option dialog is closed before the new screen starts, so it is not left open behind
        // it.
        dialog.dismiss();
        Intent intent = new Intent(activity, ClickImageActivity.class);
        // picCount 1 asks for one picture, and isGallery false selects the camera instead of the
        // gallery.
        intent.putExtra("picCount", 1);
        intent.putExtra("isGallery", false);
        activity.waitResultForPhotoPro.launch(intent, null);
    }
}
