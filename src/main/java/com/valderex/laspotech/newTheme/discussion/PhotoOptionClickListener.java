/*
 * Acts on the choice made in the add-discussion photo dialog by comparing the picked label with
 * the localized "take_photo", "choose_from_gallery" and "cancel" strings. Camera and gallery both
 * request camera and storage permissions through Permissions.check and pass the dialog to
 * AddDiscussionActivity$3 or AddDiscussionActivity$4. Cancel dismisses the dialog.
 */
package com.valderex.laspotech.newTheme.discussion;

import android.content.DialogInterface;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.askPermission.Permissions;

import java.util.Objects;

public final class PhotoOptionClickListener
        implements DialogInterface.OnClickListener {
    public final AddDiscussionActivity activity;
    /**
     * Labels shown in the dialog; which indexes into this array, so it must be the array the
     * dialog was built from.
     */
    public final CharSequence[] sequences;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AddDiscussionActivity activity = this.activity;
        CharSequence[] sequences = this.sequences;
        Objects.requireNonNull(activity);
        // The checks run in order, so if two keys resolve to the same text the first match wins; a
        // label matching none of them does nothing here.
        if (sequences[which].equals(activity.preferenceManager.getJSONKeyStringObject("take_photo"))) {
            Permissions.check(activity,
                    new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE"}, activity.getString(R.string.camera_storege_per), null,
                    new AddDiscussionActivity$3(activity, dialog));
        } else if (sequences[which].equals(activity.preferenceManager.getJSONKeyStringObject("choose_from_gallery"))) {
            Permissions.check(activity,
                    new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE"}, activity.getString(R.string.camera_storege_per), null,
                    new AddDiscussionActivity$4(activity, dialog));
        } else if (sequences[which].equals(activity.preferenceManager.getJSONKeyStringObject("cancel"))) {
            dialog.dismiss();
        }
    }

    public PhotoOptionClickListener(AddDiscussionActivity activity,
            CharSequence[] sequences) {
        this.activity = activity;
        this.sequences = sequences;
    }
}
