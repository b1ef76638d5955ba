/*
 * Handles a swipe-to-refresh on the group chat. It turns the indicator on and posts
 * FireChatGroupViewActivityRefreshStopRunnable to the main looper to turn it off. No data is
 * reloaded here.
 */
package com.valderex.laspotech.fireChat;

import android.os.Handler;
import android.os.Looper;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class FireChatGroupViewActivityRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final FireChatGroupViewActivity$1 listener;

    // Shows the refresh indicator and hides it again after 2.5 seconds.
    @Override
    public final void onRefresh() {
        FireChatGroupViewActivity$1 listener = this.listener;
        listener.outer.swipeRefreshChat.setRefreshing(true);
        // The 2500 ms delay counts from the swipe. A second swipe within that time posts another
        // stop runnable, and the first one still fires.
        new Handler(Looper.getMainLooper()).postDelayed(new FireChatGroupViewActivityRefreshStopRunnable(listener), 2500L);
    }

    public FireChatGroupViewActivityRefreshListener(FireChatGroupViewActivity$1 listener) {
        this.listener = listener;
    }
}
