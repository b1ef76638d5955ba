package com.valderex.laspotech.fireChat;

// The chat screen behind the attachment pick helper.
public class FireChatGroupViewActivity$7 {
    public final FireChatGroupViewActivity this$0;

    public FireChatGroupViewActivity$7(FireChatGroupViewActivity this$0) {
        this.this$0 = this$0;
    }
}
