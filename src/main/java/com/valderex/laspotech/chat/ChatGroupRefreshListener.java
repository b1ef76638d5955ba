/*
 * Pull-to-refresh handler for the group chat. It shows the spinner, resets flag_read to "0" and
 * reloads messages through getChats. It then posts StopSwipeRefreshRunnable on the main looper,
 * which hides the spinner after a fixed 2500 ms not tied to when the reload ends.
 */
package com.valderex.laspotech.chat;

import android.os.Handler;
import android.os.Looper;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ChatGroupRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ChatViewGroupActivity$1 f$0;

    public ChatGroupRefreshListener(ChatViewGroupActivity$1 permissionHandler) {
        this.f$0 = permissionHandler;
    }

    @Override
    public final void onRefresh() {
        ChatViewGroupActivity$1 permissionHandler = this.f$0;
        permissionHandler.activity.swipeRefreshChat.setRefreshing(true);
        ChatViewGroupActivity chatViewGroupActivity = permissionHandler.activity;
        chatViewGroupActivity.flag_read = "0";
        chatViewGroupActivity.getChats();
        new Handler(Looper.getMainLooper()).postDelayed(new StopSwipeRefreshRunnable(permissionHandler), 2500);
    }
}
