package com.valderex.laspotech.fireChat;

// Attachment menu entry 1 of the group chat: the permission handler for it.
public class FireChatGroupViewActivity$7$2 extends FilePermissionHandler {
    public FireChatGroupViewActivity$7$2(FireChatGroupViewActivity$7 parent) {
        super(parent.this$0);
    }
}
