/*
 * Click handler for the emoji/keyboard toggle icon in FireChatViewActivity. The icon's tag holds
 * the mode: "0" means typing with the soft keyboard, and any other value means the emoji panel.
 * Each click switches to the other mode and swaps the icon. It then posts the follow-up activity
 * method on the main looper after a short delay.
 */
package com.valderex.laspotech.fireChat;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.Tools;

public final class KeyboardToggleListener implements View.OnClickListener {
    public final FireChatViewActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FireChatViewActivity activity = this.activity;
        // Tag "0": hide the keyboard, mark the mode "1", show the keyboard icon, then open the
        // emoji panel.
        if (activity.iv_keyboard_icon.getTag().equals("0")) {
            Tools.hideSoftKeyboard(activity);
            activity.iv_keyboard_icon.setTag("1");
            activity.iv_keyboard_icon.setImageResource(R.drawable.keyboard);
            // showEmojiPanel runs 180 ms after the hide request rather than at once.
            new Handler(Looper.getMainLooper()).postDelayed(() -> activity.showEmojiPanel(), 180L);
            return;
        }
        // Any tag other than "0": hide the emoji panel, restore the emoji icon and tag "0", and
        // bring up the keyboard on the message field.
        activity.rel_emojikey.setVisibility(View.GONE);
        activity.iv_keyboard_icon.setImageResource(R.drawable.emoji);
        activity.iv_keyboard_icon.setTag("0");
        Tools.showSoftKeyboard(activity, activity.et_msg_chat);
        // showKeyboardIcon is posted to run 200 ms later instead of being called directly.
        new Handler(Looper.getMainLooper()).postDelayed(() -> activity.showKeyboardIcon(), 200L);
    }

    public KeyboardToggleListener(FireChatViewActivity activity) {
        this.activity = activity;
    }
}
