package com.valderex.laspotech.fireChat;

// Attachment menu entry 2 of the group chat: the permission handler for it.
public class FireChatGroupViewActivity$7$3 extends PlacePermissionHandler {
    public FireChatGroupViewActivity$7$3(FireChatGroupViewActivity$7 parent) {
        super(parent.this$0);
    }
}
