/*
 * Global layout listener that infers whether the soft keyboard is open. It compares the root
 * view's height with mainLayout's height and stores the results on FireChatViewActivity. A gap
 * above 200dp records the visible frame height in afterHeight, shows the toggle icon and hides the
 * emoji panel. Otherwise the visible height goes to mainHeight, and the icon is hidden unless the
 * emoji panel is showing. It runs on every layout pass.
 */
package com.valderex.laspotech.fireChat;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.valderex.laspotech.newTheme.utils.Tools;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final FireChatViewActivity activity;

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        FireChatViewActivity activity = this.activity;
        RelativeLayout relativeLayout = activity.mainLayout;
        // While mainLayout is null nothing happens, and heightDiff, afterHeight and mainHeight
        // keep their previous values.
        if (relativeLayout != null) {
            int height = relativeLayout.getRootView().getHeight();
            FireChatViewActivity activity2 = this.activity;
            // The gap is stored on the activity rather than in a local variable. For example, a
            // root of 2000px and a mainLayout of 1200px give 800px.
            activity2.heightDiff = height - activity2.mainLayout.getHeight();
            // A height difference above 200dp means the soft keyboard is shown
            if (this.activity.heightDiff > Tools.dpToPx(activity, 200)) {
                Rect rect = new Rect();
                this.activity.mainLayout.getWindowVisibleDisplayFrame(rect);
                FireChatViewActivity activity3 = this.activity;
                // afterHeight is the visible window height measured in the keyboard-open case, as
                // frame bottom minus top.
                activity3.afterHeight = rect.bottom - rect.top;
                activity3.iv_keyboard_icon.setVisibility(View.VISIBLE);
                // The keyboard and the emoji panel are not left visible together, so the panel is
                // hidden here.
                this.activity.rel_emojikey.setVisibility(View.GONE);
                return;
            }
            Rect visibleFrame = new Rect();
            this.activity.mainLayout.getWindowVisibleDisplayFrame(visibleFrame);
            FireChatViewActivity activity4 = this.activity;
            // mainHeight is the visible window height measured when the gap is at or below the
            // threshold.
            activity4.mainHeight = visibleFrame.bottom - visibleFrame.top;
            // The toggle icon stays visible while the emoji panel is open, because clicking it
            // there is the way back to the keyboard.
            if (activity4.rel_emojikey.getVisibility() != View.VISIBLE) {
                this.activity.iv_keyboard_icon.setVisibility(View.GONE);
            }
        }
    }

    public KeyboardVisibilityListener(FireChatViewActivity activity) {
        this.activity = activity;
    }
}
