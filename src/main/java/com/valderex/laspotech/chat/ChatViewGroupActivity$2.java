package com.valderex.laspotech.chat;

/**
 * Holds ChatViewGroupActivity for the split-out helpers of its inner class 2.
 */
public class ChatViewGroupActivity$2 {
    public final ChatViewGroupActivity activity;

    public ChatViewGroupActivity$2(ChatViewGroupActivity activity) {
        this.activity = activity;
    }
}
