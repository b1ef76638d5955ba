package com.valderex.laspotech.chat;

/**
 * Holds ChatViewActivity for the split-out helpers of its inner class 3.
 */
public class ChatViewActivity$3 {
    public final ChatViewActivity this$0;

    public ChatViewActivity$3(ChatViewActivity this$0) {
        this.this$0 = this$0;
    }
}
