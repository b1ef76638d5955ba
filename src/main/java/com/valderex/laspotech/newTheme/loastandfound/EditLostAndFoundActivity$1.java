package com.valderex.laspotech.newTheme.loastandfound;

import android.content.DialogInterface;

/**
 * The camera choice of EditLostAndFoundPhotoChoiceListener. It does what EditLostAndFoundCameraPermissionHandler does: once
 * permission is granted it closes the dialog and opens the picker.
 */
public class EditLostAndFoundActivity$1 extends EditLostAndFoundCameraPermissionHandler {

    public EditLostAndFoundActivity$1(EditLostAndFoundActivity activity, DialogInterface dialog) {
        super(activity, dialog);
    }
}
