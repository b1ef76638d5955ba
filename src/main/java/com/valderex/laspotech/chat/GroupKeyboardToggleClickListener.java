/*
 * Click handler for the group chat's keyboard/emoji toggle icon. It hides or shows the soft
 * keyboard at once, then posts a delayed runnable on the main thread to finish the switch. The
 * icon's tag holds the current mode between clicks.
 */
package com.valderex.laspotech.chat;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.Tools;

public final class GroupKeyboardToggleClickListener implements View.OnClickListener {
    public final ChatViewGroupActivity activity;

    public GroupKeyboardToggleClickListener(ChatViewGroupActivity chatViewGroupActivity) {
        this.activity = chatViewGroupActivity;
    }

    /** Switches between the soft keyboard (tag "0") and the emoji panel (tag "1"). */
    @Override
    public final void onClick(View view) {
        // The tag must already be set, or equals on null throws.
        if (this.activity.iv_keyboard_icon.getTag().equals("0")) {
            Tools.hideSoftKeyboard(this.activity);
            this.activity.iv_keyboard_icon.setTag("1");
            this.activity.iv_keyboard_icon.setImageResource(R.drawable.keyboard);
            // The 180 ms delay gives the keyboard time to close, so the panel opens in the freed
            // space using the heights the layout listener recorded.
            new Handler(Looper.getMainLooper()).postDelayed(new EmojiPanelShowRunnable(this.activity), 180L);
            return;
        }
        // The panel is hidden before the keyboard is requested, and the icon is restored 200 ms
        // later by the posted runnable.
        this.activity.rel_emojikey.setVisibility(8);
        this.activity.iv_keyboard_icon.setImageResource(R.drawable.emoji);
        this.activity.iv_keyboard_icon.setTag("0");
        Tools.showSoftKeyboard(this.activity, this.activity.et_msg_chat);
        new Handler(Looper.getMainLooper()).postDelayed(new EmojiIconRestoreRunnable(this.activity), 200L);
    }
}
