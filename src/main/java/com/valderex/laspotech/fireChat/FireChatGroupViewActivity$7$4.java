package com.valderex.laspotech.fireChat;

// Attachment menu entry 3 of the group chat: the permission handler for it.
public class FireChatGroupViewActivity$7$4 extends ContactPermissionHandler {
    public FireChatGroupViewActivity$7$4(FireChatGroupViewActivity$7 parent) {
        super(parent.this$0);
    }
}
