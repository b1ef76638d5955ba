/*
 * Starts the image picker in gallery mode after storage access is granted. It asks only for as
 * many pictures as the activity still has room for, out of four, and the picked paths come back
 * through the activity's photo launcher.
 */
package com.valderex.laspotech.finBook;

import android.content.Intent;

import com.valderex.laspotech.activity.ClickImageActivity;
import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;

public class GalleryPermissionHandler extends PermissionHandler {
    private final KhataBookTransectionDetailsActivity activity;
    public GalleryPermissionHandler(KhataBookTransectionDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        Intent intent = new Intent(activity, ClickImageActivity.class);
        // With one photo already attached, picCount is 4 - 1 = 3.
        intent.putExtra("picCount", 4 - activity.filePathstemp.size());
        intent.putExtra("isGallery",true);
        activity.waitResultForPhoto.launch(intent,null);
    }
}
