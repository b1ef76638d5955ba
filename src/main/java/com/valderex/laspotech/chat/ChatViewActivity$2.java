package com.valderex.laspotech.chat;

/**
 * Holds ChatViewActivity for the split-out helpers of its inner class 2.
 */
public class ChatViewActivity$2 {
    public final ChatViewActivity this$0;

    public ChatViewActivity$2(ChatViewActivity this$0) {
        this.this$0 = this$0;
    }
}
