/*
 * Click listener for a photo-source dialog. The tapped option's text is matched against the
 * localized take_photo, choose_from_gallery and cancel strings. The first two dismiss the dialog
 * and launch ClickImageActivity through waitResultForPhoto, with isGallery set to false or true.
 * Cancel only dismisses.
 */
package com.valderex.laspotech.registration;

import android.content.DialogInterface;
import android.content.Intent;

import com.valderex.laspotech.activity.ClickImageActivity;
import com.valderex.laspotech.newTheme.baseclass.BaseActivityClass;

public final class UserRegistrationPhotoOptionListener implements DialogInterface.OnClickListener {
    public final UserRegistrationActivity.PhotoPermissionHandler f$0;
    public final CharSequence[] f$1;

    public UserRegistrationPhotoOptionListener(UserRegistrationActivity.PhotoPermissionHandler handler, CharSequence[] options) {
        this.f$0 = handler;
        this.f$1 = options;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        UserRegistrationActivity.PhotoPermissionHandler handler = this.f$0;
        CharSequence[] options = this.f$1;
        // Matching is by text, so the options must come from the same preferenceManager strings.
        // An option matching none of the three leaves the dialog open. handler.this$0 is cast to
        // BaseActivityClass to reach its preferenceManager.
        if (options[which].equals(((BaseActivityClass) handler.this$0).preferenceManager.getJSONKeyStringObject("take_photo"))) {
            dialogInterface.dismiss();
            Intent intent = new Intent(handler.this$0, ClickImageActivity.class);
            // Both launches send picCount 1. They differ only in the isGallery extra.
            intent.putExtra("picCount", 1);
            intent.putExtra("isGallery", false);
            handler.this$0.waitResultForPhoto.launch(intent, null);
        } else if (options[which]
                .equals(((BaseActivityClass) handler.this$0).preferenceManager.getJSONKeyStringObject("choose_from_gallery"))) {
            dialogInterface.dismiss();
            Intent intent = new Intent(handler.this$0, ClickImageActivity.class);
            intent.putExtra("picCount", 1);
            intent.putExtra("isGallery", true);
            handler.this$0.waitResultForPhoto.launch(intent, null);
        } else if (options[which]
                .equals(((BaseActivityClass) handler.this$0).preferenceManager.getJSONKeyStringObject("cancel"))) {
            dialogInterface.dismiss();
        }
    }
}
