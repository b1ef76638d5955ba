/*
 * Handles a tap in the photo-source dialog of EditLostAndFoundActivity. The label of the tapped
 * entry is compared with localized strings from the activity's preference manager. For camera or
 * gallery, the request goes through Permissions.check with the permissions that choice needs, and
 * the activity and dialog are handed to the callback object. Cancel just closes the dialog.
 */
package com.valderex.laspotech.newTheme.loastandfound;

import android.content.DialogInterface;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.askPermission.Permissions;

import java.util.Objects;

// Click listener for the photo source options (camera, gallery, cancel)
public final class EditLostAndFoundPhotoChoiceListener implements DialogInterface.OnClickListener {
    public final EditLostAndFoundActivity activity;
    /**
     * Labels of the dialog entries. onClick indexes this array with the tapped position, so it
     * must be the same array, in the same order, that the dialog was built from.
     */
    public final CharSequence[] sequences;

    // Asks for the needed permissions for the picked option, or dismisses the dialog on cancel
    @Override // DialogInterface$OnClickListener
    public final void onClick(DialogInterface di, int which) {
        EditLostAndFoundActivity activity = this.activity;
        Objects.requireNonNull(activity);
        // Entries are matched by label text, not by position, so each label must equal the current
        // localized string exactly. An entry that matches none of the three labels does nothing.
        if (this.sequences[which].equals(activity.preferenceManager.getJSONKeyStringObject("take_photo"))) {
            // The camera choice also asks for both storage permissions.
            Permissions.check(activity, new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, activity.getString(R.string.camera_storege_per), null, new EditLostAndFoundActivity$1(activity, di));
        } else if (this.sequences[which].equals(activity.preferenceManager.getJSONKeyStringObject("choose_from_gallery"))) {
            // The gallery choice asks only for the two storage permissions.
            Permissions.check(activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, activity.getString(R.string.storege_per), null, new EditLostAndFoundActivity$2(activity, di));
        } else if (this.sequences[which].equals(activity.preferenceManager.getJSONKeyStringObject("cancel"))) {
            di.dismiss();
        }
    }

    public EditLostAndFoundPhotoChoiceListener(EditLostAndFoundActivity activity, CharSequence[] sequences) {
        this.activity = activity;
        this.sequences = sequences;
    }
}
