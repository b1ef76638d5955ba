package com.valderex.laspotech.chat.messageSwipe;

/**
 * Told the adapter position of a message swiped to reply to.
 */
public interface SwipeControllerActions {
    void showReplyUI(int position);
}
