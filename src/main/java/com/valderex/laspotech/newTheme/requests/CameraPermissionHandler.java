/*
 * Runs once permission is granted for taking a photo. It closes the chooser dialog, drops the
 * previously picked path, clears flgPic and shows the placeholder in the preview. It then opens
 * the image screen in camera mode (isGallery false) for one picture, whose result comes back
 * through the activity's waitResultForPhoto callback.
 */
package com.valderex.laspotech.newTheme.requests;

import android.content.DialogInterface;
import android.content.Intent;

import com.valderex.laspotech.R;
import com.valderex.laspotech.activity.ClickImageActivity;
import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;

public class CameraPermissionHandler extends PermissionHandler {

    public final EditRequestActivity activity;
    public final DialogInterface dialog;

    public CameraPermissionHandler(EditRequestActivity activity, DialogInterface dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onGranted() {
        dialog.dismiss();
        activity.filePathstemp.clear();
        activity.flgPic = false;
        activity.iv_profile.setImageResource(R.drawable.addphotos);
        final Intent intent = new Intent(activity, ClickImageActivity.class);
        intent.putExtra("picCount", 1);
        intent.putExtra("isGallery", false);
        activity.waitResultForPhoto.launch(intent, null);
    }
}
