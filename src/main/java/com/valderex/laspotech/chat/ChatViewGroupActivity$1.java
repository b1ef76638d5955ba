package com.valderex.laspotech.chat;

/**
 * Holds ChatViewGroupActivity for the split-out helpers of its inner class 1.
 */
public class ChatViewGroupActivity$1 {
    public final ChatViewGroupActivity activity;

    public ChatViewGroupActivity$1(ChatViewGroupActivity activity) {
        this.activity = activity;
    }
}
