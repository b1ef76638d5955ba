/*
 * Last step of the camera chain, run after both the camera and the storage checks pass: it empties
 * the activity's pending paths and opens the capture screen for a single picture, whose result
 * reaches onPhotoResult.
 */
package com.valderex.laspotech.chat;

import android.content.Intent;

import com.valderex.laspotech.activity.ClickImageActivity;
import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;

public class CameraCaptureHandler extends PermissionHandler {
    private final CameraPermissionHandler cameraHandler;

    public CameraCaptureHandler(CameraPermissionHandler cameraHandler) {
        this.cameraHandler = cameraHandler;
    }

    @Override
    public void onGranted() {
        // Emptied first because onPhotoResult appends the new path and hands the whole list on for
        // review.
        cameraHandler.attachmentHandler.activity.filePathstemp.clear();
        Intent clickIntent = new Intent(cameraHandler.attachmentHandler.activity, ClickImageActivity.class);
        clickIntent.putExtra("picCount", 1);
        clickIntent.putExtra("isGallery", false);
        cameraHandler.attachmentHandler.activity.waitResultForPhoto.launch(clickIntent, null);
    }
}
