package com.valderex.laspotech.chat;

/**
 * Holds ChatViewActivity for the split-out helpers of its inner class 4.
 */
public class ChatViewActivity$4 {
    public final ChatViewActivity this$0;

    public ChatViewActivity$4(ChatViewActivity this$0) {
        this.this$0 = this$0;
    }
}
