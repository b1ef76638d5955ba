package com.valderex.laspotech.chat;

/**
 * Holds ChatViewActivity for the split-out helpers of its inner class 10.
 */
public class ChatViewActivity$10 {
    public final ChatViewActivity this$0;

    public ChatViewActivity$10(ChatViewActivity this$0) {
        this.this$0 = this$0;
    }
}
