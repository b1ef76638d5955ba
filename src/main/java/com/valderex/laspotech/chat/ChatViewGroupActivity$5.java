package com.valderex.laspotech.chat;

/**
 * Holds ChatViewGroupActivity for the split-out helpers of its inner class 5.
 */
public class ChatViewGroupActivity$5 {
    public final ChatViewGroupActivity this$0;

    public ChatViewGroupActivity$5(ChatViewGroupActivity this$0) {
        this.this$0 = this$0;
    }
}
