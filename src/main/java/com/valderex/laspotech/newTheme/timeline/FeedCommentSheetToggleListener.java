/*
 * Switches the comment sheet between the emoji panel and the keyboard, using the keyboard icon's
 * tag as the mode: "0" means keyboard mode and "1" means emoji mode.
 */
package com.valderex.laspotech.newTheme.timeline;

import android.os.Handler;
import android.view.View;

import com.valderex.laspotech.R;

public final class FeedCommentSheetToggleListener implements View.OnClickListener {
    public final FeedCommentSheetFragment fragment;

    public FeedCommentSheetToggleListener(FeedCommentSheetFragment feedCommentSheetFragment) {
        this.fragment = feedCommentSheetFragment;
    }

    @Override
    public final void onClick(View view) {
        FeedCommentSheetFragment feedCommentSheetFragment = this.fragment;
        // The tag must be set before the first click, because a null tag makes equals throw.
        if (feedCommentSheetFragment.iv_keyboard_icon.getTag().equals("0")) {
            feedCommentSheetFragment.iv_keyboard_icon.setTag("1");
            feedCommentSheetFragment.iv_keyboard_icon.setImageResource(R.drawable.keyboard);
            feedCommentSheetFragment.imm.hideSoftInputFromWindow(feedCommentSheetFragment.et_comment.getWindowToken(), 0);
            // The panel is shown 180 ms after the request to hide the keyboard.
            new Handler().postDelayed(() -> feedCommentSheetFragment.showEmojiPanel(), 180L);
            return;
        }
        feedCommentSheetFragment.rel_emojikey.setVisibility(8);
        feedCommentSheetFragment.iv_keyboard_icon.setImageResource(R.drawable.emoji);
        feedCommentSheetFragment.iv_keyboard_icon.setTag("0");
        // Passing 2 and 0 to toggleSoftInput asks to force the keyboard shown (SHOW_FORCED).
        feedCommentSheetFragment.imm.toggleSoftInput(2, 0);
        feedCommentSheetFragment.rel_emojikey.setVisibility(8);
        // The panel is hidden right away and again 200 ms later.
        new Handler().postDelayed(() -> feedCommentSheetFragment.rel_emojikey.setVisibility(8), 200L);
    }
}
