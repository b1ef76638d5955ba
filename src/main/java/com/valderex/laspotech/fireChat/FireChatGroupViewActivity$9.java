package com.valderex.laspotech.fireChat;

// The chat screen behind the document upload helper.
public class FireChatGroupViewActivity$9 {
    public final FireChatGroupViewActivity this$0;

    public FireChatGroupViewActivity$9(FireChatGroupViewActivity this$0) {
        this.this$0 = this$0;
    }
}
