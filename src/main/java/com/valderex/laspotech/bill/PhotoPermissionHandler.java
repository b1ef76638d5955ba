/*
 * Camera-permission callback for CalculateBillUnitActivity: when granted it dismisses the option
 * dialog, clears the activity's stored photo paths and launches ClickImageActivity through the
 * activity's result launcher for one camera-only photo.
 */
package com.valderex.laspotech.bill;

import android.content.DialogInterface;
import android.content.Intent;

import com.valderex.laspotech.activity.ClickImageActivity;
import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;

public class PhotoPermissionHandler extends PermissionHandler {
    private final CalculateBillUnitActivity activity;
    private final DialogInterface dialog;

    public PhotoPermissionHandler(CalculateBillUnitActivity activity, final DialogInterface dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onGranted() {
        dialog.dismiss();
        try {

            activity.filePathstemp.clear();
            Intent intent = new Intent(activity, ClickImageActivity.class);
            intent.putExtra("picCount", 1);
            intent.putExtra("isGallery", false);
            // Any exception from building or launching the intent is printed and swallowed, so no
            // capture screen opens.
            activity.waitResultForPhoto.launch(intent, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
