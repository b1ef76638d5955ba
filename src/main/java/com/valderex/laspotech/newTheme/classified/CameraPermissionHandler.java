/*
 * Permission callback for the camera option. Once permission is granted, it closes the option
 * dialog, records the chosen slot in the activity's tag and starts ClickImageActivity for one
 * picture with isGallery false through waitResultForPhoto.
 */
package com.valderex.laspotech.newTheme.classified;

import android.content.DialogInterface;
import android.content.Intent;

import com.valderex.laspotech.activity.ClickImageActivity;
import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;

public class CameraPermissionHandler extends PermissionHandler {
    public final AddMyClassifiedActivity activity;
    public final DialogInterface dialog;
    public final int tag;

    public CameraPermissionHandler(final AddMyClassifiedActivity activity, final DialogInterface dialog, final int tag) {
        this.activity = activity;
        this.dialog = dialog;
        this.tag = tag;
    }

    @Override
    public void onGranted() {
        this.dialog.dismiss();
        // tag must be set before the launch, because the result callback reads it to pick the
        // slot.
        this.activity.tag = this.tag;
        final Intent i = new Intent(this.activity, ClickImageActivity.class);
        i.putExtra("picCount", 1);
        i.putExtra("isGallery", false);
        this.activity.waitResultForPhoto.launch(i, null);
    }
}
