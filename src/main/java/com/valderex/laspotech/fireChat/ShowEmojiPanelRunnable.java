package com.valderex.laspotech.fireChat;

/**
 * Shows the emoji panel of the group chat in the height the keyboard took, and scrolls the chat
 * list to its last item.
 */
public final class ShowEmojiPanelRunnable implements Runnable {
    public final FireChatGroupViewActivity activity;

    public ShowEmojiPanelRunnable(FireChatGroupViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        FireChatGroupViewActivity activity = this.activity;
        activity.rel_emojikey.getLayoutParams().height = activity.mainHeight - activity.afterHeight;
        activity.rel_emojikey.setVisibility(0);
        activity.iv_keyboard_icon.setVisibility(0);
        if (activity.recy_chat_quotation != null && activity.chatDataAdapter != null) {
            activity.recy_chat_quotation.scrollToPosition(activity.chatDataAdapter.getItemCount() - 1);
        }
    }
}
