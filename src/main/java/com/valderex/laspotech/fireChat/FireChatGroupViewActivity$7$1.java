package com.valderex.laspotech.fireChat;

// Attachment menu entry 0 of the group chat: the permission handler for it.
public class FireChatGroupViewActivity$7$1 extends GalleryPermissionHandler {
    public FireChatGroupViewActivity$7$1(FireChatGroupViewActivity$7 parent) {
        super(parent.this$0);
    }
}
