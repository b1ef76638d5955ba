/*
 * Handles a choice in the photo-source dialog of the add-complaint screen by comparing the chosen
 * label with localized strings. Taking a photo and choosing from the gallery both ask for camera
 * and storage permissions through Permissions.check. Each then hands control, with the dialog, to
 * the camera or gallery permission handler. Cancel just dismisses the dialog.
 */
package com.valderex.laspotech.compaint;

import android.Manifest;
import android.content.DialogInterface;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.askPermission.Permissions;

/**
 * Extracted lambda body for {@link AddComplain}. Variables captured from the enclosing scope are final fields.
 */
public final class AddComplainPhotoSourceDialogListener implements DialogInterface.OnClickListener {
    public final AddComplain complain;
    /**
     * The labels the dialog shows; the clicked index which is looked up in this array.
     */
    public final CharSequence[] sequences;

    public AddComplainPhotoSourceDialogListener(AddComplain complain, CharSequence[] sequences) {
        this.complain = complain;
        this.sequences = sequences;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Matching uses equals on the localized text, so a label that matches none of the three
        // keys does nothing and leaves the dialog open.
        if (sequences[which].equals(complain.preferenceManager.getJSONKeyStringObject("take_photo"))) {
            Permissions.check(complain,
                    new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    complain.getString(R.string.camera_storege_per), null, new AddComplainCameraPermissionHandler(complain, dialog));
        } else if (sequences[which].equals(complain.preferenceManager.getJSONKeyStringObject("choose_from_gallery"))) {
            Permissions.check(complain,
                    new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    complain.getString(R.string.camera_storege_per), null, new AddComplainGalleryPermissionHandler(complain, dialog));
        } else if (sequences[which].equals(complain.preferenceManager.getJSONKeyStringObject("cancel"))) {
            dialog.dismiss();
        }
    }
}
