/*
 * Routes the chosen professional details photo option. Taking a photo asks for camera and storage
 * permissions, while choosing from the gallery asks for storage permissions only. Each request has
 * its own explanation string and a handler from ProfessionalDetailsActivity that receives the
 * dialog. Cancel dismisses the dialog.
 */
package com.valderex.laspotech.newTheme.NewProfile;

import android.content.DialogInterface;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.askPermission.Permissions;

public final class ProfessionalDetailsPhotoOptionListener implements DialogInterface.OnClickListener {
    public final ProfessionalDetailsActivity activity;
    public final CharSequence[] options;

    public ProfessionalDetailsPhotoOptionListener(ProfessionalDetailsActivity activity, CharSequence[] options) {
        this.activity = activity;
        this.options = options;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ProfessionalDetailsActivity activity = this.activity;
        CharSequence[] options = this.options;
        if (options[which].equals(activity.preferenceManager.getJSONKeyStringObject("take_photo"))) {
            // The dialog is not dismissed here; it is passed to the permission handler instead.
            Permissions.check(activity, new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, activity.getString(R.string.camera_storege_per), null, new ProfessionalDetailsActivity.CameraPermissionHandler(activity, dialogInterface));
        } else if (options[which].equals(activity.preferenceManager.getJSONKeyStringObject("choose_from_gallery"))) {
            Permissions.check(activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, activity.getString(R.string.storege_per), null, new ProfessionalDetailsActivity.GalleryPermissionHandler(activity, dialogInterface));
        } else if (options[which].equals(activity.preferenceManager.getJSONKeyStringObject("cancel"))) {
            // Options whose text matches none of the three keys leave the dialog open.
            dialogInterface.dismiss();
        }
    }
}
