package com.valderex.laspotech.chat;

/**
 * Holds ChatViewGroupActivity for the split-out helpers of its inner class 6.
 */
public class ChatViewGroupActivity$6 {
    public final ChatViewGroupActivity this$0;

    public ChatViewGroupActivity$6(ChatViewGroupActivity this$0) {
        this.this$0 = this$0;
    }
}
