/*
 * On a pull-to-refresh, reloads chats with getChats("0") and keeps the spinner on for a fixed
 * time.
 */
package com.valderex.laspotech.chat;

import android.os.Handler;
import android.os.Looper;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ChatViewActivityPullRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ChatViewActivity$1 holder;

    public ChatViewActivityPullRefreshListener(ChatViewActivity$1 holder) {
        this.holder = holder;
    }

    @Override
    public final void onRefresh() {
        holder.this$0.swipeRefreshChat.setRefreshing(true);
        holder.this$0.getChats("0");
        // The hide is tied to this 2500 ms timer on the main looper, not to getChats finishing.
        new Handler(Looper.getMainLooper())
                .postDelayed(new ChatViewActivityPullRefreshHideRunnable(holder), 2500L);
    }
}
