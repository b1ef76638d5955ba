package com.valderex.laspotech.chat;

/**
 * Holds ChatViewActivity for the split-out helpers of its inner class 9.
 */
public class ChatViewActivity$9 {
    public final ChatViewActivity this$0;

    public ChatViewActivity$9(ChatViewActivity this$0) {
        this.this$0 = this$0;
    }
}
