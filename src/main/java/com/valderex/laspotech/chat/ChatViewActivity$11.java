package com.valderex.laspotech.chat;

/**
 * Holds ChatViewActivity for the split-out helpers of its inner class 11.
 */
public class ChatViewActivity$11 {
    public final ChatViewActivity this$0;

    public ChatViewActivity$11(ChatViewActivity this$0) {
        this.this$0 = this$0;
    }
}
