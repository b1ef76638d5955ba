/*
 * Asks for storage permissions and, once they are granted, closes the chooser dialog and opens
 * ClickImageActivity in gallery mode. The images come back through waitResultForGallery and are
 * merged into one PDF.
 */
package com.valderex.laspotech.newTheme.document;

import android.content.DialogInterface;
import android.content.Intent;

import com.valderex.laspotech.activity.ClickImageActivity;
import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;
import com.valderex.laspotech.newTheme.askPermission.Permissions;

public class GalleryPermissionHandler extends PermissionHandler {
    private final AddDocumentActivity activity;
    private final DialogInterface dialog;
    GalleryPermissionHandler(AddDocumentActivity addDocumentActivity, DialogInterface dialog) {
        this.activity = addDocumentActivity;
        this.dialog = dialog;
    }
    @Override
    public void onGranted() {
        dialog.dismiss();
        // Set before launching, so filterOnlyImgAndPdf converts the returned images rather than
        // sending them one by one.
        activity.isDocConvertPDF = true;
        Intent intent = new Intent(activity, ClickImageActivity.class);
        // ClickImageActivity gets a picCount of 4 and isGallery true, where the camera handler
        // sends 1 and false.
        intent.putExtra("picCount", 4);
        intent.putExtra("isGallery", true);
        activity.waitResultForGallery.launch(intent, null);
    }

    // Asks for storage; onGranted runs once they are held.
    public void run() {
        Permissions.check(activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, null, null, this);
    }
}
