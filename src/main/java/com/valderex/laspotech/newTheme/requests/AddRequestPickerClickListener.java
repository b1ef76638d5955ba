/*
 * Reacts to a choice in the image-source dialog of the add-request screen by comparing the tapped
 * label with localized strings from the preference manager. Take-photo and choose-from-gallery
 * both ask for camera, read-storage and write-storage permissions with the same rationale string.
 * They differ only in the handler, built from the screen and the dialog, that the permission check
 * calls. The cancel label just dismisses the dialog.
 */
package com.valderex.laspotech.newTheme.requests;

import android.content.DialogInterface;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.askPermission.Permissions;

public final class AddRequestPickerClickListener implements DialogInterface.OnClickListener {

  public final AddRequest request;
  public final CharSequence [] sequences;

  @Override
  public final void onClick(DialogInterface dialogInterface, int which) {
    // Because which indexes into sequences, this array must be the same one the dialog displays.
    // Matching is by text, so a label equal to none of the three keys does nothing.
    if (sequences[which].equals(request.preferenceManager.getJSONKeyStringObject("take_photo"))) {
      Permissions.check(request,
          new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
              "android.permission.WRITE_EXTERNAL_STORAGE"}, request.getString(R.string.camera_storege_per), null,
          new AddRequest$3(request, dialogInterface));
    } else if (sequences[which].equals(request.preferenceManager.getJSONKeyStringObject("choose_from_gallery"))) {
      Permissions.check(request,
          new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
              "android.permission.WRITE_EXTERNAL_STORAGE"}, request.getString(R.string.camera_storege_per), null,
          new AddRequest$4(request, dialogInterface));
    } else if (sequences[which].equals(request.preferenceManager.getJSONKeyStringObject("cancel"))) {
      dialogInterface.dismiss();
    }
  }

  public AddRequestPickerClickListener (AddRequest request, CharSequence[] sequences) {
    this.request = request;
    this.sequences = sequences;
  }
}
