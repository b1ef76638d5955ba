/*
 * Handles a tapped label in the image-options dialog by comparing it with localized strings looked
 * up by key in preferences. "take_photo" and "choose_from_gallery" both request camera and storage
 * permissions before handing control to a PropertyImageFragment$1 or $2 callback. "cancel" closes
 * the dialog.
 */
package com.valderex.laspotech.rentAndSell.fragment;

import android.content.DialogInterface;

import com.valderex.laspotech.newTheme.askPermission.Permissions;

import java.util.Objects;

/**
 * Handles a tap in the image-options dialog. The parameter which is an index into sequences, so
 * it must be the array shown there.
 */
public final class PropertyImageOptionsListener
        implements DialogInterface.OnClickListener {
    public final PropertyImageFragment fragment;
    public final CharSequence[] sequences;

    public PropertyImageOptionsListener(PropertyImageFragment PropertyImageFragment, CharSequence[] charSequences) {
        this.fragment = PropertyImageFragment;
        this.sequences = charSequences;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        PropertyImageFragment fragment = this.fragment;
        CharSequence[] sequences = this.sequences;
        Objects.requireNonNull(fragment);
        // The match is on label text, not position, so reordering the array changes nothing; a
        // label equal to none of the three stored strings makes the tap do nothing.
        if (sequences[which].equals(fragment.preferenceManager.getJSONKeyStringObject("take_photo"))) {
            // Both permission branches pass the same three permissions and two null strings; the
            // only difference is which callback receives the result.
            Permissions.check(fragment.requireActivity(), new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, (String) null, (String) null, new PropertyImageFragment$1(fragment));
        } else if (sequences[which].equals(fragment.preferenceManager.getJSONKeyStringObject("choose_from_gallery"))) {
            Permissions.check(fragment.requireActivity(), new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, (String) null, (String) null, new PropertyImageFragment$2(fragment));
        } else if (sequences[which].equals(fragment.preferenceManager.getJSONKeyStringObject("cancel"))) {
            // Only the cancel branch dismisses here; the photo and gallery branches make no
            // dismiss call.
            dialogInterface.dismiss();
        }
    }
}
