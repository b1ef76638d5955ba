package com.valderex.laspotech.newTheme.requests;

import android.content.DialogInterface;

/**
 * The gallery choice of AddRequestPickerClickListener: the gallery handler of AddRequest.
 */
public class AddRequest$4 extends PickGalleryPermissionHandler {
    public AddRequest$4(AddRequest activity, DialogInterface dialog) {
        super(activity, dialog);
    }
}
