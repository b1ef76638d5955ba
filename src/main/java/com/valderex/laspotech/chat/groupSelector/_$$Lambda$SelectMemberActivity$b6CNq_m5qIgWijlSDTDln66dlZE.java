/*
 * Item listener for the photo-option dialog in SelectMemberActivity. It compares the tapped label
 * with the localized "take_photo", "choose_from_gallery" and "cancel" strings. For the first two
 * it calls Permissions.check for CAMERA or READ_EXTERNAL_STORAGE, passing SelectMemberActivity$2
 * or $3, each of which receives the dialog.
 */
package com.valderex.laspotech.chat.groupSelector;

import android.content.DialogInterface;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.askPermission.Permissions;

public final class _$$Lambda$SelectMemberActivity$b6CNq_m5qIgWijlSDTDln66dlZE implements DialogInterface.OnClickListener {
    public final SelectMemberActivity f$0;
    public final CharSequence[] f$1;

    public _$$Lambda$SelectMemberActivity$b6CNq_m5qIgWijlSDTDln66dlZE(SelectMemberActivity selectMemberActivity, CharSequence[] charSequenceArr) {
        this.f$0 = selectMemberActivity;
        this.f$1 = charSequenceArr;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        SelectMemberActivity selectMemberActivity = this.f$0;
        CharSequence[] charSequenceArr = this.f$1;
        // Matching is by text, not by position. The array must hold the same preference strings,
        // and a label that matches none of them does nothing.
        if (charSequenceArr[which].equals(selectMemberActivity.preferenceManager.getJSONKeyStringObject("take_photo"))) {
            Permissions.check(selectMemberActivity, "android.permission.CAMERA", selectMemberActivity.getString(R.string.camera_per), new SelectMemberActivity$2(selectMemberActivity, dialogInterface));
        } else if (charSequenceArr[which].equals(selectMemberActivity.preferenceManager.getJSONKeyStringObject("choose_from_gallery"))) {
            // The gallery request uses the camera_per string as its rationale text.
            Permissions.check(selectMemberActivity, "android.permission.READ_EXTERNAL_STORAGE", selectMemberActivity.getString(R.string.camera_per), new SelectMemberActivity$3(selectMemberActivity, dialogInterface));
        } else if (charSequenceArr[which].equals(selectMemberActivity.preferenceManager.getJSONKeyStringObject("cancel"))) {
            // Only cancel dismisses the dialog here. The permission callbacks receive the dialog
            // for the other two options.
            dialogInterface.dismiss();
        }
    }
}
