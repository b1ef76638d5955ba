/*
 * Handles a tap in the attachment options dialog by matching the tapped label against localized
 * strings from the activity's preference manager, then calling Permissions.check with a handler
 * that carries on once the permissions are settled. Camera and gallery both ask for CAMERA plus
 * external storage read and write, while documents ask only for the two storage permissions. The
 * labels in options must be built from the same lookup keys, because matching is by text equality
 * and a label that matches none of them runs no branch.
 */
package com.valderex.laspotech.resouceEmployee;

import android.Manifest;
import android.content.DialogInterface;

import com.valderex.laspotech.newTheme.askPermission.Permissions;

class AddMyResourceEmployeeActivityAttachmentOptionListener implements DialogInterface.OnClickListener {
    private final AddMyResourceEmployeeActivity.AttachmentPermissionHandler handler;
    private final CharSequence[] options;

    public AddMyResourceEmployeeActivityAttachmentOptionListener(AddMyResourceEmployeeActivity.AttachmentPermissionHandler handler, CharSequence[] options) {


        this.handler = handler;
        this.options = options;
    }

    @Override
    public final void onClick(DialogInterface di, int which) {

        // which is the index of the tapped row in options, so the array must be the one the dialog
        // was built with.
        if (this.options[which].equals(this.handler.activity.preferenceManager.getJSONKeyStringObject("take_photo"))) {
            Permissions.check(handler.activity,
                    new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE}, null, null,
                    new AddMyResourceEmployeeActivity.AttachmentPermissionHandler.AttachmentCameraPermissionHandler(handler, di));

        } else if (this.options[which].equals(this.handler.activity.preferenceManager.getJSONKeyStringObject("choose_from_gallery"))) {
            Permissions.check(handler.activity,
                    new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE}, null, null,
                    new AddMyResourceEmployeeActivity.AttachmentPermissionHandler.AttachmentGalleryPermissionHandler(handler, di));

        } else if (this.options[which].equals(this.handler.activity.preferenceManager.getJSONKeyStringObject("choose_from_document"))) {
            Permissions.check(handler.activity,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE}, null, null,
                    new AddMyResourceEmployeeActivity.AttachmentPermissionHandler.AttachmentDocumentPermissionHandler(handler, di));
        } else if (this.options[which].equals(this.handler.activity.preferenceManager.getJSONKeyStringObject("cancel"))) {
            // Cancel only closes the dialog; any other unmatched label leaves it open and does
            // nothing.
            di.dismiss();
        }
    }
}
