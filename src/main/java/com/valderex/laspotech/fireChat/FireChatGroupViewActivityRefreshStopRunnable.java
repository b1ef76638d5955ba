/*
 * Turns off the group chat's swipe-refresh indicator. FireChatGroupViewActivityRefreshListener
 * posts it with a delay on the main looper.
 */
package com.valderex.laspotech.fireChat;

public final class FireChatGroupViewActivityRefreshStopRunnable implements Runnable {

    public final FireChatGroupViewActivity$1 listener;

    @Override
    public final void run() {
        FireChatGroupViewActivity$1 listener = this.listener;
        listener.outer.swipeRefreshChat.setRefreshing(false);
    }

    public FireChatGroupViewActivityRefreshStopRunnable(FireChatGroupViewActivity$1 listener) {
        this.listener = listener;
    }
}
