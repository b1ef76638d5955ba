/*
 * Permission callback for the camera choice. Once CAMERA is granted, onGranted dismisses the
 * choice dialog, empties the activity's path list and launches ClickImageActivity through the
 * activity's registered launcher. The result therefore comes back to onPhotoResult.
 */
package com.valderex.laspotech.newTheme.loastandfound;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.core.app.ActivityOptionsCompat;

import com.valderex.laspotech.activity.ClickImageActivity;
import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;

public class EditLostAndFoundCameraPermissionHandler extends PermissionHandler {
      public final EditLostAndFoundActivity activity;
      public final DialogInterface dialog;

      public EditLostAndFoundCameraPermissionHandler(final EditLostAndFoundActivity context,
                                                         final DialogInterface dialogInterface) {
        super();
        this.activity = context;
        this.dialog = dialogInterface;
      }

      @Override
      public void onGranted() {
        dialog.dismiss();
        activity.filePathstemp.clear();
        final Intent intent = new Intent(activity, ClickImageActivity.class);
        // picCount 1 and isGallery false ask for one camera shot, matching onPhotoResult, which
        // reads a single "onPhotoTaken" path.
        intent.putExtra("picCount", 1);
        intent.putExtra("isGallery", false);

        activity.waitResultForPhoto.launch(intent, (ActivityOptionsCompat)null);
      }
    }
