package com.valderex.laspotech.resouceEmployee;

import android.content.DialogInterface;

import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;

/**
 * Camera permission for the id proof: closes the option dialog and opens the camera.
 */
public class CameraPermissionCallback extends PermissionHandler {
    public final PhotoSourceDialogListener listener;
    public final DialogInterface dialog;

    public CameraPermissionCallback(PhotoSourceDialogListener listener, DialogInterface dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onGranted() {
        dialog.dismiss();
        listener.activity.openCameraIntent(false);
    }
}
