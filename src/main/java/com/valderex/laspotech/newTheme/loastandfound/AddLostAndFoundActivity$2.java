package com.valderex.laspotech.newTheme.loastandfound;

import android.content.DialogInterface;

/**
 * The gallery choice of AddLostAndFoundPhotoChoiceListener. It does what GalleryPermissionHandler does: once
 * permission is granted it closes the dialog and opens the picker.
 */
public class AddLostAndFoundActivity$2 extends GalleryPermissionHandler {

    public AddLostAndFoundActivity$2(AddLostAndFoundActivity activity, DialogInterface dialog) {
        super(activity, dialog);
    }
}
