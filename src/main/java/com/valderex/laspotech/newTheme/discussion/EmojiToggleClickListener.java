/*
 * Switches the comment input between the soft keyboard and the emoji panel, using the icon's tag
 * to record the current mode.
 */
package com.valderex.laspotech.newTheme.discussion;

import android.view.View;

import com.valderex.laspotech.R;

public final class EmojiToggleClickListener implements View.OnClickListener {
    public final AddCommentFragment fragment;

    @Override
    public final void onClick(View view) {
        AddCommentFragment fragment = this.fragment;
        // Tag "0": keyboard shown, "1": emoji panel shown
        if (fragment.iv_keyboard_icon.getTag().equals("0")) {
            fragment.iv_keyboard_icon.setTag("1");
            fragment.iv_keyboard_icon.setImageResource(R.drawable.keyboard);
            fragment.imm.hideSoftInputFromWindow(fragment.et_comment.getWindowToken(), 0);
            fragment.rel_emojikey.setVisibility(0);
        } else {
            fragment.rel_emojikey.setVisibility(8);
            fragment.iv_keyboard_icon.setImageResource(R.drawable.emoji);
            fragment.iv_keyboard_icon.setTag("0");
            // Focus goes to the comment field first, so the forced keyboard (flag 2 is
            // SHOW_FORCED) types into it.
            fragment.et_comment.requestFocus();
            fragment.imm.toggleSoftInput(2, 0);
            fragment.rel_emojikey.setVisibility(8);
            fragment.iv_keyboard_icon.setImageResource(R.drawable.emoji);
        }
    }

    public EmojiToggleClickListener(AddCommentFragment fragment) {
        this.fragment = fragment;
    }
}
