package com.valderex.laspotech.newTheme.loastandfound;

import android.content.DialogInterface;

/**
 * The gallery choice of EditLostAndFoundPhotoChoiceListener. It does what EditLostAndFoundGalleryPermissionHandler does: once
 * permission is granted it closes the dialog and opens the picker.
 */
public class EditLostAndFoundActivity$2 extends EditLostAndFoundGalleryPermissionHandler {

    public EditLostAndFoundActivity$2(EditLostAndFoundActivity activity, DialogInterface dialog) {
        super(activity, dialog);
    }
}
