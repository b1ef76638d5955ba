/*
 * Item listener for the photo-option dialog in ChatGroupDetailsActivity. It compares the tapped
 * label with the localized "take_photo", "choose_from_gallery" and "cancel" strings. For the first
 * two it calls Permissions.check for CAMERA or READ_EXTERNAL_STORAGE, passing
 * ChatGroupDetailsActivity$2 or $3, each of which receives the dialog.
 */
package com.valderex.laspotech.chat.groupSelector;

import android.content.DialogInterface;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.askPermission.Permissions;

public final class _$$Lambda$ChatGroupDetailsActivity$CJgzwcILsUCJnxyqhufpGJRkmu4 implements DialogInterface.OnClickListener {
    public final ChatGroupDetailsActivity f$0;
    public final CharSequence[] f$1;

    public _$$Lambda$ChatGroupDetailsActivity$CJgzwcILsUCJnxyqhufpGJRkmu4(ChatGroupDetailsActivity chatGroupDetailsActivity, CharSequence[] charSequenceArr) {
        this.f$0 = chatGroupDetailsActivity;
        this.f$1 = charSequenceArr;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ChatGroupDetailsActivity chatGroupDetailsActivity = this.f$0;
        CharSequence[] charSequenceArr = this.f$1;
        // Items are matched by text, not by position. The array must therefore hold the same
        // preference strings this code looks up, and a label that matches none of them does
        // nothing.
        if (charSequenceArr[which].equals(chatGroupDetailsActivity.preferenceManager.getJSONKeyStringObject("take_photo"))) {
            Permissions.check(chatGroupDetailsActivity, "android.permission.CAMERA", chatGroupDetailsActivity.getString(R.string.camera_per), new ChatGroupDetailsActivity$2(chatGroupDetailsActivity, dialogInterface));
        } else if (charSequenceArr[which].equals(chatGroupDetailsActivity.preferenceManager.getJSONKeyStringObject("choose_from_gallery"))) {
            // The gallery request uses the same camera_per string as its rationale text.
            Permissions.check(chatGroupDetailsActivity, "android.permission.READ_EXTERNAL_STORAGE", chatGroupDetailsActivity.getString(R.string.camera_per), new ChatGroupDetailsActivity$3(chatGroupDetailsActivity, dialogInterface));
        } else if (charSequenceArr[which].equals(chatGroupDetailsActivity.preferenceManager.getJSONKeyStringObject("cancel"))) {
            // Only the cancel item dismisses the dialog here. The other two hand the dialog to
            // their permission callbacks instead.
            dialogInterface.dismiss();
        }
    }
}
