package com.valderex.laspotech.newTheme.requests;

import android.content.DialogInterface;

/**
 * The take-photo choice of EditRequestPickerClickListener: the camera handler of
 * EditRequestActivity.
 */
public class EditRequestActivity$2 extends CameraPermissionHandler {
    public EditRequestActivity$2(EditRequestActivity activity, DialogInterface dialog) {
        super(activity, dialog);
    }
}
