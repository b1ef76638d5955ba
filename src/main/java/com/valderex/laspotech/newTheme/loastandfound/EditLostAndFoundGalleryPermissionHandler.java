/*
 * Permission callback for the gallery choice. Once both storage permissions are granted, onGranted
 * dismisses the choice dialog, clears the activity's path list and launches ClickImageActivity
 * through the activity's registered launcher. The result is handled by onPhotoResult.
 */
package com.valderex.laspotech.newTheme.loastandfound;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.core.app.ActivityOptionsCompat;

import com.valderex.laspotech.activity.ClickImageActivity;
import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;

public class EditLostAndFoundGalleryPermissionHandler extends PermissionHandler {
      public final EditLostAndFoundActivity activity;
      public final DialogInterface dialog;

      public EditLostAndFoundGalleryPermissionHandler(final EditLostAndFoundActivity context,
                                                          final DialogInterface dialogInterface) {
        super();
        this.activity = context;
        this.dialog = dialogInterface;
      }

      @Override
      public void onGranted() {
        this.dialog.dismiss();
        this.activity.filePathstemp.clear();
        final Intent intent = new Intent(this.activity, ClickImageActivity.class);
        intent.putExtra("picCount", 1);
        // isGallery true selects picking from the gallery, while picCount 1 matches the single
        // path that onPhotoResult reads.
        intent.putExtra("isGallery", true);

        this.activity.waitResultForPhoto.launch(intent, (ActivityOptionsCompat)null);
      }
    }
