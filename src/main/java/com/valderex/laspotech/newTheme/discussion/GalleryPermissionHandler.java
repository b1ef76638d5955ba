/*
 * Permission callback for the photo dialog's gallery choice. It works like the camera callback,
 * except that ClickImageActivity is started with isGallery set to true. Clearing filePathstemp
 * before launching means that when onPhotoResult appends the pick, the list holds only that path,
 * so it is the one previewed and uploaded.
 */
package com.valderex.laspotech.newTheme.discussion;

import android.content.DialogInterface;
import android.content.Intent;

import com.valderex.laspotech.activity.ClickImageActivity;
import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;

public class GalleryPermissionHandler extends PermissionHandler {
    private final AddDiscussionActivity activity;
    private final DialogInterface dialog;

    public GalleryPermissionHandler(final AddDiscussionActivity activity, final DialogInterface dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onGranted() {
        dialog.dismiss();
        activity.filePathstemp.clear();
        Intent photoPickerIntent = new Intent(activity, ClickImageActivity.class);
        photoPickerIntent.putExtra("picCount", 1);
        photoPickerIntent.putExtra("isGallery", true);
        activity.waitResultForPhoto.launch(photoPickerIntent, null);
    }
}
