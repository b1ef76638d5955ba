/*
 * Turns on the chat's refresh spinner when the user pulls to refresh and schedules
 * StopRefreshRunnable on the main looper to turn it off 2500 ms later; no data is reloaded here.
 */
package com.valderex.laspotech.fireChat;

import android.os.Handler;
import android.os.Looper;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshDelayListener implements SwipeRefreshLayout.OnRefreshListener {
  public final FireChatViewActivity.RefreshPermissionHandler owner;

  public RefreshDelayListener(FireChatViewActivity.RefreshPermissionHandler handler) {
    this.owner = handler;
  }

  @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
  public final void onRefresh() {
    FireChatViewActivity.RefreshPermissionHandler handler = this.owner;
    // The swipe layout is reached through the handler's this$0 field.
    handler.this$0.swipeRefreshChat.setRefreshing(true);
    // Stop the refresh indicator after a short delay
    new Handler(Looper.getMainLooper())
        .postDelayed(new StopRefreshRunnable(handler), 2500L);
  }
}
