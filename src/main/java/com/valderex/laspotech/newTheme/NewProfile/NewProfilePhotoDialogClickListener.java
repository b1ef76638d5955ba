/*
 * Reacts to the choice made in the profile photo options dialog by matching the clicked option
 * text against localized strings from the preference manager. Taking a photo and choosing from the
 * gallery both clear filePathstemp and launch ClickImageActivity for one picture through
 * waitResultForPhoto; they differ only in isGallery. Cancel just closes the dialog, and remove
 * photo closes it and calls removeProfilePic.
 */
package com.valderex.laspotech.newTheme.NewProfile;

import android.content.DialogInterface;
import android.content.Intent;

import com.valderex.laspotech.activity.ClickImageActivity;

public final class NewProfilePhotoDialogClickListener implements DialogInterface.OnClickListener {
    public final NewProfileFragment.PhotoPermissionHandler handler;
    public final CharSequence[] options;

    public NewProfilePhotoDialogClickListener(NewProfileFragment.PhotoPermissionHandler handler, CharSequence[] options) {
        this.handler = handler;
        this.options = options;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        NewProfileFragment.PhotoPermissionHandler permissionHandler = this.handler;
        CharSequence[] options = this.options;
        // Matching is by displayed text, so the options array must be built from the same
        // getJSONKeyStringObject keys. Text that matches none of them leaves the dialog open.
        if (options[which].equals(permissionHandler.fragment.preferenceManager.getJSONKeyStringObject("take_photo"))) {
            dialogInterface.dismiss();
            // Clearing the temporary paths first means paths from an earlier pick are not kept
            // alongside the new one.
            permissionHandler.fragment.filePathstemp.clear();
            Intent intent = new Intent(permissionHandler.fragment.requireActivity(), ClickImageActivity.class);
            intent.putExtra("picCount", 1);
            intent.putExtra("isGallery", false);
            permissionHandler.fragment.waitResultForPhoto.launch(intent, null);
        } else if (options[which].equals(permissionHandler.fragment.preferenceManager.getJSONKeyStringObject("choose_from_gallery"))) {
            dialogInterface.dismiss();
            permissionHandler.fragment.filePathstemp.clear();
            Intent galleryIntent = new Intent(permissionHandler.fragment.requireActivity(), ClickImageActivity.class);
            galleryIntent.putExtra("picCount", 1);
            galleryIntent.putExtra("isGallery", true);
            permissionHandler.fragment.waitResultForPhoto.launch(galleryIntent, null);
        } else if (options[which].equals(permissionHandler.fragment.preferenceManager.getJSONKeyStringObject("cancel"))) {
            dialogInterface.dismiss();
        } else if (options[which].equals(permissionHandler.fragment.preferenceManager.getJSONKeyStringObject("remove_photo"))) {
            dialogInterface.dismiss();
            permissionHandler.fragment.removeProfilePic();
        }
    }
}
