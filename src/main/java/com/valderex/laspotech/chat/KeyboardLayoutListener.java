/*
 * Tracks on each layout pass whether the soft keyboard is open. It stores the gap between the root
 * view's height and mainLayout's height in heightDiff, and a gap over 200 dp counts as open. When
 * open, it records the visible frame height in afterHeight, shows the keyboard icon and hides the
 * emoji panel. When closed, it records the height in mainHeight and hides the icon unless the
 * emoji panel is showing. ShowEmojiPanelRunnable later sizes the panel as mainHeight minus
 * afterHeight.
 */
package com.valderex.laspotech.chat;

import android.graphics.Rect;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.valderex.laspotech.newTheme.utils.Tools;

public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ChatViewActivity f$0;

    public KeyboardLayoutListener(ChatViewActivity chatViewActivity) {
        this.f$0 = chatViewActivity;
    }

    @Override
    public final void onGlobalLayout() {
        ChatViewActivity chatViewActivity = this.f$0;
        RelativeLayout relativeLayout = chatViewActivity.mainLayout;
        if (relativeLayout != null) {
            int height = relativeLayout.getRootView().getHeight() - chatViewActivity.mainLayout.getHeight();
            chatViewActivity.heightDiff = height;
            if (height > Tools.dpToPx(chatViewActivity, 200)) {
                Rect rect = new Rect();
                chatViewActivity.mainLayout.getWindowVisibleDisplayFrame(rect);
                chatViewActivity.afterHeight = rect.bottom - rect.top;
                // The value 0 is View.VISIBLE and 8 is View.GONE.
                chatViewActivity.iv_keyboard_icon.setVisibility(0);
                chatViewActivity.rel_emojikey.setVisibility(8);
                return;
            }
            Rect visibleFrame = new Rect();
            chatViewActivity.mainLayout.getWindowVisibleDisplayFrame(visibleFrame);
            chatViewActivity.mainHeight = visibleFrame.bottom - visibleFrame.top;
            if (chatViewActivity.rel_emojikey.getVisibility() != 0) {
                chatViewActivity.iv_keyboard_icon.setVisibility(8);
            }
        }
    }
}
