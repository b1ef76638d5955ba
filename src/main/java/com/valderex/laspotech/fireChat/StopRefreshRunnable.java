/*
 * Turns off the chat's pull-to-refresh spinner when run; RefreshDelayListener posts it 2500 ms
 * after switching the spinner on.
 */
package com.valderex.laspotech.fireChat;

public final class StopRefreshRunnable implements Runnable {
  public final FireChatViewActivity.RefreshPermissionHandler owner;

  public StopRefreshRunnable(FireChatViewActivity.RefreshPermissionHandler handler) {
    this.owner = handler;
  }

  @Override // java.lang.Runnable
  public final void run() {
    this.owner.this$0.swipeRefreshChat.setRefreshing(false);
  }
}
