/*
 * Permission callback for the gallery path of the payment-proof photo. Once the permission is
 * granted it closes the choice dialog, resets the activity's stored photo state and preview, and
 * starts ClickImageActivity through the activity's result launcher.
 */
package com.valderex.laspotech.payment;

import android.content.DialogInterface;
import android.content.Intent;

import com.valderex.laspotech.R;
import com.valderex.laspotech.activity.ClickImageActivity;
import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;

/**
 * Gallery choice of the payment-proof photo: once permitted, clears the earlier photo and
 * opens the picker for one image from the gallery.
 */
public class AlreadyPaymentDoneGalleryPermissionHandler extends PermissionHandler {
    private final AlreadyPaymentDoneActivity activity;
    private final DialogInterface dialog;

    public AlreadyPaymentDoneGalleryPermissionHandler(AlreadyPaymentDoneActivity activity, DialogInterface dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onGranted() {
        dialog.dismiss();
        // The old paths, flag and preview are cleared before the launch, so the earlier photo is
        // gone even if the new pick is cancelled.
        activity.filePathstemp.clear();
        activity.flgPic = false;
        activity.imgTransactionPhoto.setImageResource(R.drawable.addphotos);
        Intent photo = new Intent(activity, ClickImageActivity.class);
        // picCount 1 with isGallery true asks ClickImageActivity for one image from the gallery;
        // the result returns through waitResultForPhoto.
        photo.putExtra("picCount", 1);
        photo.putExtra("isGallery", true);
        activity.waitResultForPhoto.launch(photo, null);
    }
}
