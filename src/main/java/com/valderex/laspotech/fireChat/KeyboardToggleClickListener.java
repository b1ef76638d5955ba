/*
 * Switches the chat input between the soft keyboard and the emoji panel when the toggle icon is
 * clicked, using the icon's tag as the current mode. A tag of "0" means keyboard mode, and any
 * other value means emoji mode. Each branch flips the tag and the icon, then posts a follow-up
 * runnable on the main looper.
 */
package com.valderex.laspotech.fireChat;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.Tools;

public final class KeyboardToggleClickListener implements View.OnClickListener {
    public final FireChatGroupViewActivity activityRef;

    @Override
    public final void onClick(View view) {
        FireChatGroupViewActivity groupViewActivity = this.activityRef;
        // The tag must be set before the first click, because a null tag throws here.
        if (groupViewActivity.iv_keyboard_icon.getTag().equals("0")) {
            Tools.hideSoftKeyboard(groupViewActivity);
            groupViewActivity.iv_keyboard_icon.setTag("1");
            groupViewActivity.iv_keyboard_icon.setImageResource(R.drawable.keyboard);
            // ShowEmojiPanelRunnable runs 180 ms later, after the keyboard has been asked to hide.
            new Handler(Looper.getMainLooper()).postDelayed(new ShowEmojiPanelRunnable(groupViewActivity), 180);
            return;
        }
        // 8 is View.GONE. 200 ms after the keyboard is requested, ScrollToBottomRunnable restores
        // the emoji icon and scrolls to the last message.
        groupViewActivity.rel_emojikey.setVisibility(8);
        groupViewActivity.iv_keyboard_icon.setImageResource(R.drawable.emoji);
        groupViewActivity.iv_keyboard_icon.setTag("0");
        Tools.showSoftKeyboard(groupViewActivity, groupViewActivity.et_msg_chat);
        new Handler(Looper.getMainLooper()).postDelayed(new ScrollToBottomRunnable(groupViewActivity), 200);
    }

    public KeyboardToggleClickListener(FireChatGroupViewActivity fireChatGroupViewActivity) {
        activityRef = fireChatGroupViewActivity;
    }
}
