/*
 * Stops the refresh spinner of the activity behind holder.this$0.
 * ChatViewActivityPullRefreshListener posts it 2500 ms after a pull.
 */
package com.valderex.laspotech.chat;

public final class ChatViewActivityPullRefreshHideRunnable implements Runnable {
    public final ChatViewActivity$1 holder;

    public ChatViewActivityPullRefreshHideRunnable(ChatViewActivity$1 holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        holder.this$0.swipeRefreshChat.setRefreshing(false);
    }
}
