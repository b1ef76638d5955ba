/*
 * Swipe action handler whose showReplyUI has an empty body, so a swipe routed here shows nothing
 * for any position; one stateless INSTANCE is shared.
 */
package com.valderex.laspotech.fireChat;

import com.valderex.laspotech.chat.messageSwipe.SwipeControllerActions;

public final class _$$Lambda$FireChatViewActivity$J9l8k5hyfNOMxxW5hZDz8_n_nJ0 implements SwipeControllerActions {
    public static final _$$Lambda$FireChatViewActivity$J9l8k5hyfNOMxxW5hZDz8_n_nJ0 INSTANCE = new _$$Lambda$FireChatViewActivity$J9l8k5hyfNOMxxW5hZDz8_n_nJ0();

    @Override // com.valderex.laspotech.chat.messageSwipe.SwipeControllerActions
    public final void showReplyUI(int position) {
    }
}
