package com.valderex.laspotech.fireChat;

// The chat screen behind the emoji load helper.
public class FireChatGroupViewActivity$4 {
    public final FireChatGroupViewActivity outer;

    public FireChatGroupViewActivity$4(FireChatGroupViewActivity outer) {
        this.outer = outer;
    }
}
