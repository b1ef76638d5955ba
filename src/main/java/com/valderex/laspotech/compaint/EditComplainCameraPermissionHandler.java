/*
 * Handles the camera choice from EditComplainActivity's photo dialog once camera and storage
 * permissions are granted, opening the photo screen for one picture.
 */
package com.valderex.laspotech.compaint;

import android.content.DialogInterface;
import android.content.Intent;

import com.valderex.laspotech.R;
import com.valderex.laspotech.activity.ClickImageActivity;
import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;

public class EditComplainCameraPermissionHandler extends PermissionHandler {
   private final EditComplainActivity activity;
   private final DialogInterface dialog;

   public EditComplainCameraPermissionHandler(final EditComplainActivity activity, final DialogInterface dialog) {
      super();
      this.activity = activity;
      this.dialog = dialog;
   }

   @Override
   public void onGranted() {
      // The previous pick is cleared and the placeholder restored before launching, so a cancelled
      // capture leaves no photo to upload; the result returns to onPhotoResult.
      dialog.dismiss();
      activity.filePathsTemp.clear();
      activity.flgPic = false;
      activity.iv_profile.setImageResource(R.drawable.addphotos);
      Intent intent = new Intent(activity, ClickImageActivity.class);
      intent.putExtra("picCount", 1);
      intent.putExtra("isGallery", false);
      activity.waitResultForPhoto.launch(intent, null);
   }
}
