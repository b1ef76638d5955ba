/*
 * Handles a tap in the photo-source dialog by comparing the tapped label with localized strings
 * from preferenceManager. Take photo and choose from gallery each close the dialog, clear the
 * activity's filePathstemp and call beginCrop, with false or true respectively. Cancel only closes
 * the dialog.
 */
package com.valderex.laspotech.familyProfile;

import android.content.DialogInterface;

import java.util.Objects;

public final class PhotoSourceClickListener implements DialogInterface.OnClickListener
{
    public final CharSequence[] options;
    public final AddEditFamilyActivity$6 listener;
    
    public PhotoSourceClickListener(final AddEditFamilyActivity$6 listener, final CharSequence[] options) {
        this.listener = listener;
        this.options = options;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        final AddEditFamilyActivity$6 listener = this.listener;
        final CharSequence[] options = this.options;
        Objects.requireNonNull(listener);
        // Matching is by label text, not by index, so options must hold the exact strings
        // getJSONKeyStringObject returns; a label that matches none leaves the dialog open.
        if (options[which].equals(listener.this$0.preferenceManager.getJSONKeyStringObject("take_photo"))) {
            dialog.dismiss();
            // Earlier paths are cleared before a new pick starts.
            listener.this$0.filePathstemp.clear();
            listener.this$0.beginCrop(false);
        }
        else if (options[which].equals(listener.this$0.preferenceManager.getJSONKeyStringObject("choose_from_gallery"))) {
            dialog.dismiss();
            listener.this$0.filePathstemp.clear();
            listener.this$0.beginCrop(true);
        }
        else if (options[which].equals(listener.this$0.preferenceManager.getJSONKeyStringObject("cancel"))) {
            dialog.dismiss();
        }
    }
}
