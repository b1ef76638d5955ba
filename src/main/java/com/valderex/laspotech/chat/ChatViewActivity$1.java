package com.valderex.laspotech.chat;

/**
 * Holds ChatViewActivity for the split-out helpers of its inner class 1.
 */
public class ChatViewActivity$1 {
    public final ChatViewActivity this$0;

    public ChatViewActivity$1(ChatViewActivity this$0) {
        this.this$0 = this$0;
    }
}
