/*
 * Restores the chat screen after a failed load. It re-enables the record button and passes the
 * error to GeneratedOutlineSupport.
 */
package com.valderex.laspotech.chat;

import com.android.tools.r8.GeneratedOutlineSupport;

public final class ChatViewActivityGetChatsErrorRunnable implements Runnable {
    public final ChatViewActivity$4 holder;
    public final Throwable error;

    public ChatViewActivityGetChatsErrorRunnable(ChatViewActivity$4 holder, Throwable error) {
        this.holder = holder;
        this.error = error;
    }

    @Override
    public final void run() {
        holder.this$0.recordButton.setEnabled(true);
        GeneratedOutlineSupport.logNetworkLocalizedMessage(error, new StringBuilder().append("onError: "), "retrofitCall");
        // 8 and 0 are View.GONE and View.VISIBLE. The progress bar and tv_block_date are hidden,
        // and tv_stat_chat is shown.
        holder.this$0.progressBar.setVisibility(8);
        holder.this$0.tv_stat_chat.setVisibility(0);
        holder.this$0.tv_block_date.setVisibility(8);
    }
}
