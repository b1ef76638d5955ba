/*
 * Permission callback for the gallery option: once read-storage access is granted, it closes the
 * option dialog, clears any earlier path and opens ClickImageActivity with picCount 1 and
 * isGallery true. The result then returns through the activity's waitResultForPhoto.
 */
package com.valderex.laspotech.newTheme.loastandfound;

import android.content.DialogInterface;
import android.content.Intent;

import com.valderex.laspotech.activity.ClickImageActivity;
import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;

public class GalleryPermissionHandler extends PermissionHandler {
    private final DialogInterface dialog;
    private final AddLostAndFoundActivity activity;

    public GalleryPermissionHandler(final AddLostAndFoundActivity activity, final DialogInterface dialog) {
        super();
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onGranted() {
        dialog.dismiss();
        activity.filePathstemp.clear();
        Intent intent = new Intent(activity, ClickImageActivity.class);
        intent.putExtra("picCount", 1);
        intent.putExtra("isGallery", true);
        activity.waitResultForPhoto.launch(intent,null);
    }
}
