/*
 * Runs once the storage-read permission is granted. It closes the camera-or-gallery chooser and
 * empties the activity's pending icon paths. It then launches ClickImageActivity for a single
 * picture through the activity's waitResultForPhoto launcher, so the chosen path comes back to
 * onPhotoResult.
 */
package com.valderex.laspotech.fireChat.createGroup;

import android.content.DialogInterface;
import android.content.Intent;

import com.valderex.laspotech.activity.ClickImageActivity;
import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;

public class GalleryPermissionHandler extends PermissionHandler {
    public final CreateGroupSelectMemberActivity activity;
    public final DialogInterface dialog;

    public GalleryPermissionHandler(CreateGroupSelectMemberActivity activity, DialogInterface dialogInterface) {
        this.activity = activity;
        this.dialog = dialogInterface;
    }

    @Override
    public void onGranted() {
        this.dialog.dismiss();
        if (this.activity.filePathstemp != null) {
            this.activity.filePathstemp.clear();
        }
        Intent intent = new Intent(this.activity, ClickImageActivity.class);
        intent.putExtra("picCount", 1);
        // true selects the gallery source; the camera handler sends false with the same other
        // extras.
        intent.putExtra("isGallery", true);
        activity.waitResultForPhoto.launch(intent,null);
    }
}
