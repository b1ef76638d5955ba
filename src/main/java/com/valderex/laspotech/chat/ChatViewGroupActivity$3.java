package com.valderex.laspotech.chat;

/**
 * Holds ChatViewGroupActivity for the split-out helpers of its inner class 3.
 */
public class ChatViewGroupActivity$3 {
    public final ChatViewGroupActivity this$0;

    public ChatViewGroupActivity$3(ChatViewGroupActivity this$0) {
        this.this$0 = this$0;
    }
}
