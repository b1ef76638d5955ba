package com.valderex.laspotech.fireChat;

// The chat screen behind the attachment permission handlers.
public class FireChatViewActivity$7 {
    public final FireChatViewActivity this$0;

    public FireChatViewActivity$7(FireChatViewActivity this$0) {
        this.this$0 = this$0;
    }
}
