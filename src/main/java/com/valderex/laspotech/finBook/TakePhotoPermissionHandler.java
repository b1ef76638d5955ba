/*
 * Starts the image picker in camera mode after camera and storage access are granted. It asks only
 * for as many pictures as the activity still has room for, out of four, and the results come back
 * through the activity's photo launcher.
 */
package com.valderex.laspotech.finBook;

import android.content.Intent;

import com.valderex.laspotech.activity.ClickImageActivity;
import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;

public class TakePhotoPermissionHandler extends PermissionHandler {
    private final KhataBookTransectionDetailsActivity activity;
    public TakePhotoPermissionHandler(KhataBookTransectionDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        Intent intent = new Intent(activity, ClickImageActivity.class);
        // With two photos already attached, picCount is 4 - 2 = 2.
        intent.putExtra("picCount",4 - activity.filePathstemp.size());
        intent.putExtra("isGallery",false);
        activity.waitResultForPhoto.launch(intent,null);

    }
}
