/*
 * Shows the emoji panel at the keyboard's height, computed as mainHeight minus afterHeight from
 * KeyboardLayoutListener. For example, 1800 px minus 1100 px gives a 700 px panel. It then shows
 * the keyboard icon and scrolls the chat list to the last message when both the list and the
 * adapter exist.
 */
package com.valderex.laspotech.chat;

public final class ShowEmojiPanelRunnable implements Runnable {
    public final ChatViewActivity f$0;

    public ShowEmojiPanelRunnable(ChatViewActivity chatViewActivity) {
        this.f$0 = chatViewActivity;
    }

    @Override
    public final void run() {
        ChatViewActivity chatViewActivity = this.f$0;
        chatViewActivity.rel_emojikey.getLayoutParams().height = chatViewActivity.mainHeight - chatViewActivity.afterHeight;
        chatViewActivity.rel_emojikey.setVisibility(0);
        chatViewActivity.iv_keyboard_icon.setVisibility(0);
        if (chatViewActivity.recy_chat_quotation != null && chatViewActivity.chatViewAdapter != null) {
            chatViewActivity.recy_chat_quotation.scrollToPosition(chatViewActivity.chatViewAdapter.getItemCount() - 1);
        }
    }
}
