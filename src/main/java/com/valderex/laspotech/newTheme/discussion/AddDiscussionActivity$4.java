package com.valderex.laspotech.newTheme.discussion;

import android.content.DialogInterface;

/**
 * Gallery choice of the photo dialog (PhotoOptionClickListener); handled like
 * GalleryPermissionHandler.
 */
public class AddDiscussionActivity$4 extends GalleryPermissionHandler {

    public AddDiscussionActivity$4(AddDiscussionActivity activity, DialogInterface dialog) {
        super(activity, dialog);
    }
}
