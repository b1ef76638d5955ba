package com.valderex.laspotech.fireChat;

// The chat screen behind the mute/unmute menu helpers.
public class FireChatGroupViewActivity$2 {
    public final FireChatGroupViewActivity outer;

    public FireChatGroupViewActivity$2(FireChatGroupViewActivity outer) {
        this.outer = outer;
    }
}
