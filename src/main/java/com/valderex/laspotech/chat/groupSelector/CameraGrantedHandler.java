package com.valderex.laspotech.chat.groupSelector;

import android.content.Intent;

import com.valderex.laspotech.activity.ClickImageActivity;
import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;

/**
 * Runs once camera and storage are both granted. It closes the photo-options dialog, clears the
 * old path and opens the camera picker for one picture.
 */
public class CameraGrantedHandler extends PermissionHandler{
   public final CameraPermissionHandler owner;
   public CameraGrantedHandler(CameraPermissionHandler owner)
   {
      this.owner = owner;
   }
    @Override
    public void onGranted() {

        owner.dialog.dismiss();
        owner.activity.filePathstemp.clear();

        Intent intent = new Intent(owner.activity, ClickImageActivity.class);
        intent.putExtra("picCount", 1);
        intent.putExtra("isGallery", false);
        owner.activity.waitResultForPhoto.launch(intent, null);
    }
}
