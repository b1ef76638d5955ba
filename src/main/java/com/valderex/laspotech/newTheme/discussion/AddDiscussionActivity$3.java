package com.valderex.laspotech.newTheme.discussion;

import android.content.DialogInterface;

/**
 * Camera choice of the photo dialog (PhotoOptionClickListener); handled like CameraPermissionHandler.
 */
public class AddDiscussionActivity$3 extends CameraPermissionHandler {

    public AddDiscussionActivity$3(AddDiscussionActivity activity, DialogInterface dialog) {
        super(activity, dialog);
    }
}
