/*
 * Asks for camera and storage permissions and, once they are granted, closes the chooser dialog
 * and opens ClickImageActivity in camera mode. The photo comes back through waitResultForPhoto and
 * is turned into a one-page PDF.
 */
package com.valderex.laspotech.newTheme.document;

import android.content.DialogInterface;
import android.content.Intent;

import com.valderex.laspotech.activity.ClickImageActivity;
import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;
import com.valderex.laspotech.newTheme.askPermission.Permissions;

public class TakePhotoPermissionHandler extends PermissionHandler {
    private final AddDocumentActivity activity;
    private final DialogInterface dialog;
    TakePhotoPermissionHandler(AddDocumentActivity addDocumentActivity, DialogInterface dialog) {
        this.activity = addDocumentActivity;
        this.dialog = dialog;
    }
    @Override
    public void onGranted() {
        dialog.dismiss();
        // Set before launching, so the returned photo path goes through PDF conversion in
        // filterOnlyImgAndPdf.
        activity.isDocConvertPDF = true;
        Intent intent = new Intent(activity, ClickImageActivity.class);
        // A picCount of 1 with isGallery false is what the photo callback expects: a single path
        // under onPhotoTaken.
        intent.putExtra("picCount", 1);
        intent.putExtra("isGallery", false);
        activity.waitResultForPhoto.launch(intent,null);
    }

    // Asks for the camera and storage; onGranted runs once they are held.
    public void run() {
        Permissions.check(activity, new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, null, null, this);
    }
}
