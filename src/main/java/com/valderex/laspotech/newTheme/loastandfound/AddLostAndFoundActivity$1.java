package com.valderex.laspotech.newTheme.loastandfound;

import android.content.DialogInterface;

/**
 * The camera choice of AddLostAndFoundPhotoChoiceListener. It does what CameraPermissionHandler does: once
 * permission is granted it closes the dialog and opens the picker.
 */
public class AddLostAndFoundActivity$1 extends CameraPermissionHandler {

    public AddLostAndFoundActivity$1(AddLostAndFoundActivity activity, DialogInterface dialog) {
        super(activity, dialog);
    }
}
