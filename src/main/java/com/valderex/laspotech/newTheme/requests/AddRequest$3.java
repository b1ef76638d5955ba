package com.valderex.laspotech.newTheme.requests;

import android.content.DialogInterface;

/**
 * The take-photo choice of AddRequestPickerClickListener: the camera handler of AddRequest.
 */
public class AddRequest$3 extends TakePhotoPermissionHandler {
    public AddRequest$3(AddRequest activity, DialogInterface dialog) {
        super(activity, dialog);
    }
}
