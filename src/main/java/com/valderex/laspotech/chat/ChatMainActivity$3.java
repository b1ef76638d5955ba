package com.valderex.laspotech.chat;

/**
 * Holds ChatMainActivity for the split-out helpers of its inner class 3.
 */
public class ChatMainActivity$3 {
    public final ChatMainActivity this$0;

    public ChatMainActivity$3(ChatMainActivity this$0) {
        this.this$0 = this$0;
    }
}
