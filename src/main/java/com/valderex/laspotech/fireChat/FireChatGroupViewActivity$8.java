package com.valderex.laspotech.fireChat;

// The chat screen behind the image upload helper.
public class FireChatGroupViewActivity$8 {
    public final FireChatGroupViewActivity this$0;

    public FireChatGroupViewActivity$8(FireChatGroupViewActivity this$0) {
        this.this$0 = this$0;
    }
}
