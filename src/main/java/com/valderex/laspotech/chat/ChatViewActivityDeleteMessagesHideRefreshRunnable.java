/*
 * Turns off the refresh spinner of the activity behind holder.this$0.
 * ChatViewActivityDeleteMessagesResponseRunnable posts it 2500 ms after a successful reply.
 */
package com.valderex.laspotech.chat;

public final class ChatViewActivityDeleteMessagesHideRefreshRunnable implements Runnable {
    public final ChatViewActivity$2 holder;

    public ChatViewActivityDeleteMessagesHideRefreshRunnable(ChatViewActivity$2 holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        holder.this$0.swipeRefreshChat.setRefreshing(false);
    }
}
