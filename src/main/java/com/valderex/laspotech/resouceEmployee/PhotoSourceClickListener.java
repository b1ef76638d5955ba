/*
 * Handles a tap in a photo-source list dialog. It compares the chosen option's text with labels
 * read from the activity's preferenceManager and starts the matching permission request. Camera
 * and gallery both request camera plus both storage permissions, while document requests storage
 * only. Each request passes a callback holding this listener and the dialog, so the follow-up step
 * runs only once the request resolves. A cancel label just dismisses the dialog.
 */
package com.valderex.laspotech.resouceEmployee;

import android.app.Activity;
import android.content.DialogInterface;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.askPermission.Permissions;
import com.valderex.laspotech.newTheme.baseclass.BaseActivityClass;

public final class PhotoSourceClickListener implements DialogInterface.OnClickListener {
    public final PhotoSourceDialogListener listener;
    public final CharSequence[] options;

    public PhotoSourceClickListener(PhotoSourceDialogListener listener, CharSequence[] options) {
        this.listener = listener;
        this.options = options;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        PhotoSourceDialogListener listener = this.listener;
        CharSequence[] options = this.options;
        // which indexes the options array the dialog was built from. The labels are looked up on
        // every tap, so the options must hold the same label strings or no branch matches.
        // listener.activity must be a BaseActivityClass, or the cast throws ClassCastException.
        if (options[which].equals(((BaseActivityClass)listener.activity).preferenceManager.getJSONKeyStringObject("take_photo"))) {
            Activity activity = listener.activity;
            Permissions.check(activity, new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, activity.getString(R.string.camera_storege_per), null, new CameraPermissionCallback(listener, dialogInterface));
        } else if (options[which].equals(((BaseActivityClass)listener.activity).preferenceManager.getJSONKeyStringObject("choose_from_gallery"))) {
            Activity activity = listener.activity;
            Permissions.check(activity, new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, activity.getString(R.string.camera_storege_per), null, new GalleryPermissionCallback(listener, dialogInterface));
        } else if (options[which].equals(((BaseActivityClass)listener.activity).preferenceManager.getJSONKeyStringObject("choose_from_document"))) {
            Activity activity = listener.activity;
            Permissions.check(activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, activity.getString(R.string.storege_per), null, new DocumentPermissionCallback(listener, dialogInterface));
        } else {
            // An option matching none of the four labels does nothing and leaves the dialog open.
            if (options[which].equals(((BaseActivityClass)listener.activity).preferenceManager.getJSONKeyStringObject("cancel"))) {
                dialogInterface.dismiss();
            }
        }
    }
}
