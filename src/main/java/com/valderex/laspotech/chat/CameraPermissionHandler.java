/*
 * Middle step of the camera chain: once CAMERA is granted it requests read and write storage and
 * passes itself to CameraCaptureHandler, which reaches the activity through attachmentHandler.
 */
package com.valderex.laspotech.chat;

import android.Manifest;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;
import com.valderex.laspotech.newTheme.askPermission.Permissions;

public class CameraPermissionHandler extends PermissionHandler {
    final AttachmentPermissionHandler attachmentHandler;

    public CameraPermissionHandler(AttachmentPermissionHandler attachmentHandler) {
        this.attachmentHandler = attachmentHandler;
    }

    @Override
    public void onGranted() {
        // The camera rationale string is reused as the explanation for the storage request.
        Permissions.check(
                attachmentHandler.activity,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                attachmentHandler.activity.getString(R.string.camera_per),
                null, new CameraCaptureHandler(this));
    }
}
