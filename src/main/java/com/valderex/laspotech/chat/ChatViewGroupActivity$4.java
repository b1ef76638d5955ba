package com.valderex.laspotech.chat;

/**
 * Holds ChatViewGroupActivity for the split-out helpers of its inner class 4.
 */
public class ChatViewGroupActivity$4 {
    public final ChatViewGroupActivity this$0;

    public ChatViewGroupActivity$4(ChatViewGroupActivity this$0) {
        this.this$0 = this$0;
    }
}
