/*
 * Restores the emoji toggle icon, makes it visible (0 is View.VISIBLE) and scrolls the chat list
 * to its last item. KeyboardToggleClickListener posts it 200 ms after showing the keyboard.
 */
package com.valderex.laspotech.fireChat;

import androidx.recyclerview.widget.RecyclerView;

import com.valderex.laspotech.R;

public final class ScrollToBottomRunnable implements Runnable {
    public final FireChatGroupViewActivity activityRef;

    @Override
    public final void run() {
        FireChatGroupViewActivity groupViewActivity = this.activityRef;
        groupViewActivity.iv_keyboard_icon.setImageResource(R.drawable.emoji);
        groupViewActivity.iv_keyboard_icon.setVisibility(0);
        RecyclerView recyclerView = groupViewActivity.recy_chat_quotation;
        // Scrolling is skipped while the list or its adapter is unset. With 5 items the target is
        // position 4, and an empty adapter gives -1.
        if (recyclerView != null) {
            if (groupViewActivity.chatDataAdapter != null) {
                recyclerView.scrollToPosition(groupViewActivity.chatDataAdapter.getItemCount() - 1);
            }
        }
    }

    public ScrollToBottomRunnable(FireChatGroupViewActivity fireChatGroupViewActivity) {
        activityRef = fireChatGroupViewActivity;
    }
}
