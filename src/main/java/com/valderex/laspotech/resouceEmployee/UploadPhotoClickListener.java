/*
 * Handles a choice in the edit activity's upload dialog by matching the picked option text against
 * labels from the activity's preferenceManager. "upload_photo" and "choose_from_gallery" each
 * start a permission request for camera plus both storage permissions, each with its own callback
 * that receives the activity and dialog. "cancel" dismisses the dialog, and any other option does
 * nothing.
 */
package com.valderex.laspotech.resouceEmployee;

import android.content.DialogInterface;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.askPermission.Permissions;

public final class UploadPhotoClickListener implements DialogInterface.OnClickListener {
    public final EditMyResourceEmployeeActivity activity;
    public final CharSequence[] options;

    public UploadPhotoClickListener(EditMyResourceEmployeeActivity activity, CharSequence[] options) {
        this.activity = activity;
        this.options = options;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        EditMyResourceEmployeeActivity activity = this.activity;
        CharSequence[] options = this.options;
        // The labels are looked up on every tap, so the options must be built from the same keys
        // or no branch matches.
        if(options[which].equals(activity.preferenceManager.getJSONKeyStringObject("upload_photo"))) {
            Permissions.check(activity, new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, activity.getString(R.string.camera_storege_per), null, new CameraUploadCallback(activity, dialogInterface));
        } else {
            if(options[which].equals(activity.preferenceManager.getJSONKeyStringObject("choose_from_gallery"))) {
                // The same three permissions as the photo branch are requested; only the callback
                // differs, so the step after the request is decided there.
                Permissions.check(activity, new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, activity.getString(R.string.camera_storege_per), null, new GalleryUploadCallback(activity, dialogInterface));
            } else {
                // An option matching no label leaves the dialog open with nothing started.
                if(options[which].equals(activity.preferenceManager.getJSONKeyStringObject("cancel"))) {
                    dialogInterface.dismiss();
                }
            }
        }
    }
}
