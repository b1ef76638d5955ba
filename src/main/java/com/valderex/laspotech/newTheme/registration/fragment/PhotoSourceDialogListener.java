/*
 * Handles taps in the photo-source dialog by matching the tapped label against localized strings.
 * The upload choice opens ClickImageActivity for one gallery image through the fragment's photo
 * launcher; cancel just closes the dialog.
 */
package com.valderex.laspotech.newTheme.registration.fragment;

import android.content.DialogInterface;
import android.content.Intent;

import com.valderex.laspotech.activity.ClickImageActivity;

public final class PhotoSourceDialogListener implements DialogInterface.OnClickListener {
    public final BasicDetailsFragment fragment;
    public final CharSequence[] items;

    public PhotoSourceDialogListener(BasicDetailsFragment fragment, CharSequence[] items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Matching is by text, not index, so items must use exactly the strings getLangData
        // returns; any other item does nothing.
        if (items[which].equals(fragment.getLangData("upload_photo"))) {
            dialog.dismiss();
            dialog.dismiss();
            Intent intent = new Intent(fragment.requireActivity(), ClickImageActivity.class);
            intent.putExtra("picCount", 1);
            intent.putExtra("isGallery", true);
            fragment.waitResultForPhoto.launch(intent, null);
        } else if (items[which].equals(fragment.getLangData("cancel"))) {
            dialog.dismiss();
        }
    }
}
