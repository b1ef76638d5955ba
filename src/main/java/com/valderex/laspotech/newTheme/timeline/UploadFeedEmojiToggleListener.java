/*
 * Switches the post dialog between the emoji panel and the keyboard, with the keyboard icon's tag
 * holding the mode: "0" for keyboard and "1" for emoji.
 */
package com.valderex.laspotech.newTheme.timeline;

import android.view.View;

import com.valderex.laspotech.R;

public final class UploadFeedEmojiToggleListener implements View.OnClickListener {
    public final UploadFeedDialogFragment fragment;

    public UploadFeedEmojiToggleListener(UploadFeedDialogFragment uploadFeedDialogFragment) {
        this.fragment = uploadFeedDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        UploadFeedDialogFragment uploadFeedDialogFragment = this.fragment;
        // The tag must be set before the first click, because a null tag makes equals throw.
        if (uploadFeedDialogFragment.iv_keyboard_icon.getTag().equals("0")) {
            uploadFeedDialogFragment.iv_keyboard_icon.setTag("1");
            uploadFeedDialogFragment.iv_keyboard_icon.setImageResource(R.drawable.keyboard);
            uploadFeedDialogFragment.imm.hideSoftInputFromWindow(uploadFeedDialogFragment.et_post.getWindowToken(), 0);
            // The panel is shown straight away, with no delay after the request to hide the
            // keyboard.
            uploadFeedDialogFragment.rel_emojikey.setVisibility(0);
            return;
        }
        uploadFeedDialogFragment.rel_emojikey.setVisibility(8);
        uploadFeedDialogFragment.iv_keyboard_icon.setImageResource(R.drawable.emoji);
        uploadFeedDialogFragment.iv_keyboard_icon.setTag("0");
        // Focus returns to the post field before toggleSoftInput(2, 0) forces the keyboard open,
        // where 2 is SHOW_FORCED.
        uploadFeedDialogFragment.et_post.requestFocus();
        uploadFeedDialogFragment.imm.toggleSoftInput(2, 0);
        uploadFeedDialogFragment.rel_emojikey.setVisibility(8);
        uploadFeedDialogFragment.iv_keyboard_icon.setImageResource(R.drawable.emoji);
    }
}
