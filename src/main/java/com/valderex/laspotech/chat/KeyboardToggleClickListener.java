/*
 * Switches between the soft keyboard and the emoji panel, with the icon's tag as state: "0" for
 * keyboard mode and anything else for emoji mode. The tag has to be set before the first click,
 * because a null tag throws. From "0" it hides the keyboard, sets tag "1" and the keyboard image,
 * and shows the panel after 180 ms so the keyboard can close first. From any other tag it hides
 * the panel, sets the emoji image and tag "0", and opens the keyboard on et_msg_chat. It then
 * restores the icon after 200 ms.
 */
package com.valderex.laspotech.chat;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.Tools;

public final class KeyboardToggleClickListener implements View.OnClickListener {
    public final ChatViewActivity f$0;

    public KeyboardToggleClickListener(ChatViewActivity chatViewActivity) {
        this.f$0 = chatViewActivity;
    }

    @Override
    public final void onClick(View view) {
        ChatViewActivity chatViewActivity = this.f$0;
        if (chatViewActivity.iv_keyboard_icon.getTag().equals("0")) {
            Tools.hideSoftKeyboard(chatViewActivity);
            chatViewActivity.iv_keyboard_icon.setTag("1");
            chatViewActivity.iv_keyboard_icon.setImageResource(R.drawable.keyboard);
            new Handler(Looper.getMainLooper()).postDelayed(new ShowEmojiPanelRunnable(chatViewActivity), 180);
            return;
        }
        chatViewActivity.rel_emojikey.setVisibility(8);
        chatViewActivity.iv_keyboard_icon.setImageResource(R.drawable.emoji);
        chatViewActivity.iv_keyboard_icon.setTag("0");
        Tools.showSoftKeyboard(chatViewActivity, chatViewActivity.et_msg_chat);
        new Handler(Looper.getMainLooper()).postDelayed(new ShowKeyboardIconRunnable(chatViewActivity), 200);
    }
}
