/*
 * Hides the group chat's pull-to-refresh spinner. ChatGroupResponseRunnable posts it 2500 ms after
 * a successful response.
 */
package com.valderex.laspotech.chat;

public final class StopSwipeRefreshAfterResponseRunnable implements Runnable {
    public final ChatViewGroupActivity$2 f$0;

    public StopSwipeRefreshAfterResponseRunnable(ChatViewGroupActivity$2 subscriber) {
        this.f$0 = subscriber;
    }

    @Override
    public final void run() {
        this.f$0.activity.swipeRefreshChat.setRefreshing(false);
    }
}
