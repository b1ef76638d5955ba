package com.valderex.laspotech.chat;

/**
 * Holds ChatMainActivity for the split-out helpers of its inner class 1.
 */
public class ChatMainActivity$1 {
    public final ChatMainActivity this$0;

    public ChatMainActivity$1(ChatMainActivity this$0) {
        this.this$0 = this$0;
    }
}
