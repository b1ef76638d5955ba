/*
 * Guesses whether the soft keyboard is showing on the group chat screen from how mainLayout's
 * height changes on each layout pass. Each pass sets heightDiff to the root view height minus
 * mainLayout's height and compares it with 200dp. Above that, it records the visible frame height
 * in afterHeight, shows the keyboard icon and hides the emoji panel. Otherwise, it records the
 * visible frame height in mainHeight and hides the icon, unless the emoji panel is showing.
 */
package com.valderex.laspotech.fireChat;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

import com.valderex.laspotech.newTheme.utils.Tools;

public final class FireChatGroupViewActivityKeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final FireChatGroupViewActivity activity;

    public FireChatGroupViewActivityKeyboardLayoutListener(FireChatGroupViewActivity fireChatGroupViewActivity) {
        this.activity = fireChatGroupViewActivity;
    }

    // A height difference above 200dp means the soft keyboard is open.
    @Override
    public final void onGlobalLayout() {
        FireChatGroupViewActivity fireChatGroupViewActivity = this.activity;
        // No work is done until mainLayout is set, so layout passes before that change nothing.
        if (fireChatGroupViewActivity.mainLayout != null) {
            fireChatGroupViewActivity.heightDiff = fireChatGroupViewActivity.mainLayout.getRootView().getHeight() - fireChatGroupViewActivity.mainLayout.getHeight();
            if (fireChatGroupViewActivity.heightDiff > Tools.dpToPx(fireChatGroupViewActivity, 200)) {
                Rect rect = new Rect();
                fireChatGroupViewActivity.mainLayout.getWindowVisibleDisplayFrame(rect);
                fireChatGroupViewActivity.afterHeight = rect.bottom - rect.top;
                // 0 is View.VISIBLE and 8 is View.GONE.
                fireChatGroupViewActivity.iv_keyboard_icon.setVisibility(0);
                fireChatGroupViewActivity.rel_emojikey.setVisibility(8);
            } else {
                Rect visibleFrame = new Rect();
                fireChatGroupViewActivity.mainLayout.getWindowVisibleDisplayFrame(visibleFrame);
                fireChatGroupViewActivity.mainHeight = visibleFrame.bottom - visibleFrame.top;
                // The icon is hidden only when the emoji panel is not VISIBLE; while the panel
                // shows, the icon stays.
                if (fireChatGroupViewActivity.rel_emojikey.getVisibility() != 0) {
                    fireChatGroupViewActivity.iv_keyboard_icon.setVisibility(8);
                }
            }
        }
    }
}
