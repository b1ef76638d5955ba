/*
 * Global-layout callback that works out whether the soft keyboard is open in the group chat and
 * records the visible window heights that the emoji panel later uses. On each layout pass it
 * subtracts mainLayout's height from its root view's height. When the keyboard is open it stores
 * afterHeight, hides the emoji panel and shows the toggle icon. When the keyboard is closed it
 * stores mainHeight, so the difference between the two is the keyboard's height.
 */
package com.valderex.laspotech.chat;

import android.graphics.Rect;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.valderex.laspotech.newTheme.utils.Tools;

public final class GroupKeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ChatViewGroupActivity activity;

    public GroupKeyboardLayoutListener(ChatViewGroupActivity chatViewGroupActivity) {
        this.activity = chatViewGroupActivity;
    }

    /** Treats a height gap of more than 200dp between root and layout as an open soft keyboard. */
    @Override
    public final void onGlobalLayout() {
        LinearLayout mainLayout = this.activity.mainLayout;
        // Does nothing until mainLayout has been assigned.
        if (mainLayout != null) {
            int height = mainLayout.getRootView().getHeight() - this.activity.mainLayout.getHeight();
            ChatViewGroupActivity chatViewGroupActivity = this.activity;
            if (height > Tools.dpToPx(chatViewGroupActivity, 200)) {
                ChatViewGroupActivity chatViewGroupActivity2 = this.activity;
                chatViewGroupActivity2.iv_keyboard_icon.setVisibility(0);
                this.activity.rel_emojikey.setVisibility(8);
                Rect rect = new Rect();
                this.activity.mainLayout.getWindowVisibleDisplayFrame(rect);
                // afterHeight is the height of the visible frame while the keyboard covers part of
                // the window.
                chatViewGroupActivity2.afterHeight = rect.bottom - rect.top;
                return;
            }
            Rect visibleFrame = new Rect();
            this.activity.mainLayout.getWindowVisibleDisplayFrame(visibleFrame);
            this.activity.mainHeight = visibleFrame.bottom - visibleFrame.top;
            // The toggle icon is hidden only if the emoji panel is also closed, so it stays usable
            // while the panel takes the keyboard's place.
            if (this.activity.rel_emojikey.getVisibility() != 0) {
                this.activity.iv_keyboard_icon.setVisibility(8);
            }
        }
    }
}
