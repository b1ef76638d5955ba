/*
 * Posted after the soft keyboard is hidden, to open the emoji panel in the space the keyboard took
 * and keep the newest chat message in view.
 */
package com.valderex.laspotech.chat;

public final class EmojiPanelShowRunnable implements Runnable {
    public final ChatViewGroupActivity activity;

    public EmojiPanelShowRunnable(ChatViewGroupActivity chatViewGroupActivity) {
        this.activity = chatViewGroupActivity;
    }

    /** Shows the emoji panel with the height the keyboard occupied. */
    @Override
    public final void run() {
        this.activity.rel_emojikey.setVisibility(0);
        // mainHeight and afterHeight are the visible window heights the layout listener records
        // with the keyboard closed and open, so 1800 minus 1000 gives an 800-pixel panel.
        this.activity.rel_emojikey.getLayoutParams().height = this.activity.mainHeight - this.activity.afterHeight;
        this.activity.iv_keyboard_icon.setVisibility(0);
        if (this.activity.recy_chat_quotation != null && this.activity.chatViewAdapter != null) {
            this.activity.recy_chat_quotation.scrollToPosition(this.activity.chatViewAdapter.getItemCount() - 1);
        }
    }
}
