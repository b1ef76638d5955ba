/*
 * Supplies swipe actions that do nothing, so a swipe controller can run without showing any reply
 * UI for the swiped position.
 */
package com.valderex.laspotech.fireChat;

import com.valderex.laspotech.chat.messageSwipe.SwipeControllerActions;

public final class NoOpSwipeActions implements SwipeControllerActions {

  public static final NoOpSwipeActions INSTANCE = new NoOpSwipeActions();

  @Override // com.valderex.laspotech.chat.messageSwipe.SwipeControllerActions
  public final void showReplyUI(int position) {
  }
}
