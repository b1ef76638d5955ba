/*
 * Click listener that opens the photo-option dialog in ChatGroupDetailsActivity. The dialog is
 * titled with the localized "select_option" text and lists the take-photo, gallery and cancel
 * labels. Taps on an item go to the CJgzwcILsUCJnxyqhufpGJRkmu4 listener, which receives the same
 * label array.
 */
package com.valderex.laspotech.chat.groupSelector;

import android.os.StrictMode;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class _$$Lambda$ChatGroupDetailsActivity$SfyZu2ce7uyErnqlplIeQnQ7ZF8 implements View.OnClickListener {
    public final ChatGroupDetailsActivity f$0;

    public _$$Lambda$ChatGroupDetailsActivity$SfyZu2ce7uyErnqlplIeQnQ7ZF8(ChatGroupDetailsActivity chatGroupDetailsActivity) {
        this.f$0 = chatGroupDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        ChatGroupDetailsActivity chatGroupDetailsActivity = this.f$0;
        // Installs an empty StrictMode VM policy, which replaces any VM checks set earlier in the
        // process before the camera or gallery flow begins.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        // The labels come from preferences at click time, so they follow whatever localized
        // strings are stored then.
        CharSequence[] charSequenceArr = {chatGroupDetailsActivity.preferenceManager.getJSONKeyStringObject("take_photo"), chatGroupDetailsActivity.preferenceManager.getJSONKeyStringObject("choose_from_gallery"), chatGroupDetailsActivity.preferenceManager.getJSONKeyStringObject("cancel")};
        AlertDialog.Builder builder = new AlertDialog.Builder(chatGroupDetailsActivity);
        builder.setTitle(chatGroupDetailsActivity.preferenceManager.getJSONKeyStringObject("select_option"));
        // The same array instance is given to the item listener, which compares each tapped label
        // with new preference lookups.
        builder.setItems(charSequenceArr, new _$$Lambda$ChatGroupDetailsActivity$CJgzwcILsUCJnxyqhufpGJRkmu4(chatGroupDetailsActivity, charSequenceArr));
        builder.show();
    }
}
