package com.valderex.laspotech.chat;

/**
 * Holds ChatViewActivity for the split-out helpers of its inner class 6.
 */
public class ChatViewActivity$6 {
    public final ChatViewActivity this$0;

    public ChatViewActivity$6(ChatViewActivity this$0) {
        this.this$0 = this$0;
    }
}
