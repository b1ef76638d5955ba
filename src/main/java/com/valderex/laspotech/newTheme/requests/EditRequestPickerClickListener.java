/*
 * Handles the image-source dialog on the edit-request screen by comparing the tapped label with
 * the localized take-photo, choose-from-gallery and cancel strings. The first two both request
 * camera plus read and write storage permissions with one rationale string. They differ only in
 * the handler, given the activity and the dialog, that runs after the check. Cancel just closes
 * the dialog.
 */
package com.valderex.laspotech.newTheme.requests;

import android.content.DialogInterface;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.askPermission.Permissions;

public final class EditRequestPickerClickListener implements DialogInterface.OnClickListener {

  public final EditRequestActivity activity;
  public final CharSequence [] sequences;

  @Override public final void onClick(DialogInterface dialogInterface, int which) {
    // which indexes into sequences, so the array must be the one the dialog shows; labels that
    // match no key are ignored.
    if (sequences[which].equals(activity.preferenceManager.getJSONKeyStringObject("take_photo"))) {
      Permissions.check(activity,
          new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
              "android.permission.WRITE_EXTERNAL_STORAGE"}, activity.getString(R.string.camera_storege_per), null,
          new EditRequestActivity$2(activity, dialogInterface));
    } else if (sequences[which].equals(activity.preferenceManager.getJSONKeyStringObject("choose_from_gallery"))) {
      Permissions.check(activity,
          new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
              "android.permission.WRITE_EXTERNAL_STORAGE"}, activity.getString(R.string.camera_storege_per), null,
          new EditRequestActivity$3(activity, dialogInterface));
    } else if (sequences[which].equals(activity.preferenceManager.getJSONKeyStringObject("cancel"))) {
      dialogInterface.dismiss();
    }
  }

  public EditRequestPickerClickListener (EditRequestActivity activity, CharSequence[] sequences) {
    this.activity = activity;
    this.sequences = sequences;
  }
}
