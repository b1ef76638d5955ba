/*
 * Handles a choice in the photo-source dialog by comparing the picked label with localized
 * strings. The take-photo label asks for camera and storage permissions and passes the outcome,
 * along with the dialog, to PhotoPermissionHandler. The cancel label closes the dialog.
 */
package com.valderex.laspotech.bill;

import android.content.DialogInterface;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.askPermission.Permissions;

public final class CalculateBillUnitPickListener implements DialogInterface.OnClickListener {
    public final CalculateBillUnitActivity activity;
    public final CharSequence[] sequences;

    @Override
    public final void onClick(DialogInterface dialog, int item) {
        // The match is on label text, so sequences must hold the exact strings the preference
        // manager returns. An item that matches neither label does nothing and leaves the dialog
        // open.
        if (this.sequences[item].equals(this.activity.preferenceManager.getJSONKeyStringObject("take_photo"))) {
            Permissions.check(this.activity, new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, this.activity.getString(R.string.camera_storege_per), null, new PhotoPermissionHandler(this.activity, dialog));
        } else if (this.sequences[item].equals(this.activity.preferenceManager.getJSONKeyStringObject("cancel"))) {
            dialog.dismiss();
        }
    }

    public CalculateBillUnitPickListener(CalculateBillUnitActivity activity, CharSequence[] sequences) {
        super();
        this.activity = activity;
        this.sequences = sequences;
    }
}
