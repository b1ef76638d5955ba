/*
 * Runs after the toggle switches back to the keyboard, putting the emoji drawable back on the
 * toggle icon and scrolling the chat to its newest message.
 */
package com.valderex.laspotech.chat;

import com.valderex.laspotech.R;

public final class EmojiIconRestoreRunnable implements Runnable {
    public final ChatViewGroupActivity activity;

    public EmojiIconRestoreRunnable(ChatViewGroupActivity chatViewGroupActivity) {
        this.activity = chatViewGroupActivity;
    }

    @Override
    public final void run() {
        this.activity.iv_keyboard_icon.setImageResource(R.drawable.emoji);
        this.activity.iv_keyboard_icon.setVisibility(0);
        // Either view may still be null, and then the scroll is skipped; getItemCount() - 1
        // targets the last item, so 10 items scroll to position 9.
        if (this.activity.recy_chat_quotation != null && this.activity.chatViewAdapter != null) {
            this.activity.recy_chat_quotation.scrollToPosition(this.activity.chatViewAdapter.getItemCount() - 1);
        }
    }
}
