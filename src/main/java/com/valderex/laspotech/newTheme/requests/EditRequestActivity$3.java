package com.valderex.laspotech.newTheme.requests;

import android.content.DialogInterface;

/**
 * The gallery choice of EditRequestPickerClickListener: the gallery handler of
 * EditRequestActivity.
 */
public class EditRequestActivity$3 extends GalleryPermissionHandler {
    public EditRequestActivity$3(EditRequestActivity activity, DialogInterface dialog) {
        super(activity, dialog);
    }
}
