package com.valderex.laspotech.chat;

/**
 * Holds ChatMainActivity for the split-out helpers of its inner class 2.
 */
public class ChatMainActivity$2 {
    public final ChatMainActivity this$0;

    public ChatMainActivity$2(ChatMainActivity this$0) {
        this.this$0 = this$0;
    }
}
