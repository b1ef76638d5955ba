/*
 * Handles a tap in the photo options dialog, which offers camera, gallery and cancel. The tapped
 * label is compared with localized strings from the preference manager, and a match calls
 * Permissions.check with a handler given the activity and this dialog. Labels must come from the
 * same keys, since a label matching none of them does nothing.
 */
package com.valderex.laspotech.resouceEmployee;

import android.Manifest;
import android.content.DialogInterface;

import com.valderex.laspotech.newTheme.askPermission.Permissions;

class AddMyResourceEmployeeActivityPhotoOptionListener implements DialogInterface.OnClickListener {
    private final AddMyResourceEmployeeActivity activity;
    private final CharSequence[] options;

    public AddMyResourceEmployeeActivityPhotoOptionListener(AddMyResourceEmployeeActivity activity, CharSequence[] options) {
        this.activity = activity;
        this.options = options;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (this.options[which].equals(activity.preferenceManager.getJSONKeyStringObject("take_photo"))) {
            Permissions.check(this.activity,
                    new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE}, null, null,
                    new AddMyResourceEmployeeActivity.PhotoCameraPermissionHandler(this.activity, dialog));
        } else if (this.options[which].equals(activity.preferenceManager.getJSONKeyStringObject("choose_from_gallery"))) {
            // Gallery asks for the same three permissions as the camera option, CAMERA included.
            Permissions.check(this.activity,
                    new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE}, null, null,
                    new AddMyResourceEmployeeActivity.PhotoGalleryPermissionHandler(this.activity, dialog));
        } else if (this.options[which].equals(activity.preferenceManager.getJSONKeyStringObject("cancel"))) {
            // Cancel only closes the dialog, with no permission request.
            dialog.dismiss();
        }
    }
}
