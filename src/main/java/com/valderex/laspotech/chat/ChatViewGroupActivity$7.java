package com.valderex.laspotech.chat;

/**
 * Holds ChatViewGroupActivity for the split-out helpers of its inner class 7.
 */
public class ChatViewGroupActivity$7 {
    public final ChatViewGroupActivity this$0;

    public ChatViewGroupActivity$7(ChatViewGroupActivity this$0) {
        this.this$0 = this$0;
    }
}
