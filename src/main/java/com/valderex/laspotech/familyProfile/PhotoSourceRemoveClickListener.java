/*
 * Handles a tap in the photo-source dialog when a remove option is offered. The tapped label is
 * compared with localized strings from preferenceManager: take photo and gallery close the dialog,
 * clear filePathstemp and call beginCrop with false or true; cancel only closes the dialog; remove
 * photo closes it and calls removeProfilePic.
 */
package com.valderex.laspotech.familyProfile;

import android.content.DialogInterface;

import java.util.Objects;

public final class PhotoSourceRemoveClickListener implements DialogInterface.OnClickListener
{
    public final CharSequence[] options;
    
    public final AddEditFamilyActivity$6 listener;
    
    public PhotoSourceRemoveClickListener(final AddEditFamilyActivity$6 listener, final CharSequence[] options) {
        this.listener = listener;
        this.options = options;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        final AddEditFamilyActivity$6 listener = this.listener;
        final CharSequence[] options = this.options;
        Objects.requireNonNull(listener);
        // Labels are checked in a fixed order and only the first match acts; a label matching none
        // leaves the dialog open.
        if (options[which].equals(listener.this$0.preferenceManager.getJSONKeyStringObject("take_photo"))) {
            dialog.dismiss();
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
        else if (options[which].equals(listener.this$0.preferenceManager.getJSONKeyStringObject("remove_photo"))) {
            dialog.dismiss();
            listener.this$0.removeProfilePic();
        }
    }
}
