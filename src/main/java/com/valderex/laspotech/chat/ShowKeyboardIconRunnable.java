/*
 * Restores the emoji image on the toggle icon and makes the icon visible. It then scrolls the chat
 * list to its last item when both the list and the adapter exist, so the newest message stays in
 * view after the keyboard opens.
 */
package com.valderex.laspotech.chat;

import com.valderex.laspotech.R;

public final class ShowKeyboardIconRunnable implements Runnable {
    public final ChatViewActivity f$0;

    public ShowKeyboardIconRunnable(ChatViewActivity chatViewActivity) {
        this.f$0 = chatViewActivity;
    }

    @Override
    public final void run() {
        ChatViewActivity chatViewActivity = this.f$0;
        chatViewActivity.iv_keyboard_icon.setImageResource(R.drawable.emoji);
        chatViewActivity.iv_keyboard_icon.setVisibility(0);
        if (chatViewActivity.recy_chat_quotation != null && chatViewActivity.chatViewAdapter != null) {
            chatViewActivity.recy_chat_quotation.scrollToPosition(chatViewActivity.chatViewAdapter.getItemCount() - 1);
        }
    }
}
