/*
 * Handles a choice in the photo-source dialog of the edit-complaint screen by comparing the chosen
 * label with localized strings. Taking a photo and choosing from the gallery each run
 * Permissions.check for camera and storage, then hand control, with the dialog, to the camera or
 * gallery handler. Cancel dismisses the dialog.
 */
package com.valderex.laspotech.compaint;

import android.Manifest;
import android.content.DialogInterface;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.askPermission.Permissions;

/**
 * Extracted lambda body for {@link EditComplainActivity}. Variables captured from the enclosing scope are final fields.
 */
public final class EditComplainPhotoSourceDialogListener implements DialogInterface.OnClickListener {
    public final EditComplainActivity activity;
    /**
     * The labels the dialog shows; the clicked index which is looked up in this array.
     */
    public final CharSequence[] sequences;

    public EditComplainPhotoSourceDialogListener(EditComplainActivity activity, CharSequence[] sequences) {
        this.activity = activity;
        this.sequences = sequences;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // A label that matches none of the three localized keys falls through every check and
        // leaves the dialog open.
        if (sequences[which].equals(activity.preferenceManager.getJSONKeyStringObject("take_photo"))) {
            Permissions.check(activity, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, activity.getString(R.string.camera_storege_per), null, new EditComplainCameraPermissionHandler(activity, dialog));
        } else if (sequences[which].equals(activity.preferenceManager.getJSONKeyStringObject("choose_from_gallery"))) {
            Permissions.check(activity, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, activity.getString(R.string.camera_storege_per), null, new EditComplainGalleryPermissionHandler(activity, dialog));
        } else if (sequences[which].equals(activity.preferenceManager.getJSONKeyStringObject("cancel"))) {
            dialog.dismiss();
        }
    }
}
