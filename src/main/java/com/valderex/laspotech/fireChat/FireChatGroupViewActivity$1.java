package com.valderex.laspotech.fireChat;

// The chat screen behind the swipe-refresh helpers.
public class FireChatGroupViewActivity$1 {
    public final FireChatGroupViewActivity outer;

    public FireChatGroupViewActivity$1(FireChatGroupViewActivity outer) {
        this.outer = outer;
    }
}
