/*
 * Handles the choice made in the photo-source dialog. The clicked label is compared with the
 * localized strings for take photo, choose from gallery and cancel. The first two ask for storage
 * read and write permission with the same rationale string and pass a camera or gallery handler
 * that receives the activity and the dialog. Cancel dismisses the dialog.
 */
package com.valderex.laspotech.fireChat.createGroup;

import android.content.DialogInterface;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.askPermission.Permissions;

public final class CreateGroupSelectMemberPhotoDialogListener implements DialogInterface.OnClickListener {
    public final CreateGroupSelectMemberActivity activity;
    public final CharSequence[] options;

    public CreateGroupSelectMemberPhotoDialogListener(CreateGroupSelectMemberActivity activity, CharSequence[] options) {
        this.activity = activity;
        this.options = options;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Matching is by label text, not by index: if two localized labels were equal the earlier
        // branch would win, and a label that matches none does nothing.
        if (options[which].equals(activity.preferenceManager.getJSONKeyStringObject("take_photo"))) {
            Permissions.check(activity,
                    new String[]{"android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE"}, activity.getString(R.string.storege_per), null,
                    new CameraPermissionHandler(activity, dialogInterface));
        } else if (options[which].equals(activity.preferenceManager.getJSONKeyStringObject("choose_from_gallery"))) {
            Permissions.check(activity,
                    new String[]{"android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE"}, activity.getString(R.string.storege_per), null,
                    new GalleryPermissionHandler(activity, dialogInterface));
        } else if (options[which].equals(activity.preferenceManager.getJSONKeyStringObject("cancel"))) {
            // Only the cancel branch dismisses the dialog here, while the other two hand the
            // dialog to their permission handler.
            dialogInterface.dismiss();
        }
    }
}
