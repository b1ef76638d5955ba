/*
 * Runs when the permission check succeeds: it closes the source dialog, drops any earlier photo
 * and flgPic, resets the preview to the placeholder, and launches ClickImageActivity for one
 * camera picture, whose result returns through waitResultForPhoto to onPhotoResult.
 */
package com.valderex.laspotech.compaint;

import android.content.DialogInterface;
import android.content.Intent;

import com.valderex.laspotech.R;
import com.valderex.laspotech.activity.ClickImageActivity;
import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;

class AddComplainCameraPermissionHandler extends PermissionHandler {
    private final AddComplain addComplain;
    private final DialogInterface dialog;

    public AddComplainCameraPermissionHandler(AddComplain addComplain, DialogInterface dialog) {
        this.addComplain = addComplain;
        this.dialog = dialog;
    }

    @Override
    public void onGranted() {
        dialog.dismiss();
        // Clearing before the launch means a cancelled pick leaves no photo attached.
        addComplain.filePathstemp.clear();
        addComplain.flgPic = false;
        addComplain.addComplainLinaIv_profile.setImageResource(R.drawable.addphotos);

        Intent intent = new Intent(addComplain, ClickImageActivity.class);
        intent.putExtra("picCount",1);
        intent.putExtra("isGallery",false);
        addComplain.waitResultForPhoto.launch(intent, null);
    }
}
