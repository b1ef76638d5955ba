/*
 * Hides the group chat's pull-to-refresh spinner. ChatGroupRefreshListener posts it 2500 ms after
 * a manual refresh starts.
 */
package com.valderex.laspotech.chat;

public final class StopSwipeRefreshRunnable implements Runnable {
    public final ChatViewGroupActivity$1 f$0;

    public StopSwipeRefreshRunnable(ChatViewGroupActivity$1 permissionHandler) {
        this.f$0 = permissionHandler;
    }

    @Override
    public final void run() {
        this.f$0.activity.swipeRefreshChat.setRefreshing(false);
    }
}
