/*
 * Handles a choice from the photo source dialog by matching the clicked item's text against
 * localized labels from the preference manager. Taking a photo asks for camera and storage
 * permissions, and choosing from the gallery asks for storage permissions only; each passes the
 * dialog to its own permission handler. Cancel only dismisses the dialog.
 */
package com.valderex.laspotech.payment;

import android.content.DialogInterface;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.askPermission.Permissions;

public final class AlreadyPaymentDonePhotoOptionListener implements DialogInterface.OnClickListener
{
    public final AlreadyPaymentDoneActivity activity;
    public final CharSequence[] items;

    public AlreadyPaymentDonePhotoOptionListener(AlreadyPaymentDoneActivity activity, CharSequence[] items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        final AlreadyPaymentDoneActivity activity = this.activity;
        // Matching is by text, so the items must hold exactly the strings the preference manager
        // returns; an item that matches none of the three labels does nothing.
        if (items[which].equals(activity.preferenceManager.getJSONKeyStringObject("take_photo"))) {
            Permissions.check(activity, new String[] { "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE" }, activity.getString(R.string.camera_storege_per), null, new AlreadyPaymentDoneCameraPermissionHandler(activity, dialogInterface));
        }
        else if (items[which].equals(activity.preferenceManager.getJSONKeyStringObject("choose_from_gallery"))) {
            Permissions.check(activity, new String[] { "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE" }, activity.getString(R.string.storege_per), null, new AlreadyPaymentDoneGalleryPermissionHandler(activity, dialogInterface));
        }
        else if (items[which].equals(activity.preferenceManager.getJSONKeyStringObject("cancel"))) {
            dialogInterface.dismiss();
        }
    }
}
