package com.valderex.laspotech.chat.groupSelector;

import android.content.DialogInterface;

/**
 * Named form of ChatGroupDetailsActivity's anonymous class $3 (gallery after the storage check),
 * used by the split photo-options helper. It is the same handler as GalleryPermissionHandler.
 */
public class ChatGroupDetailsActivity$3 extends GalleryPermissionHandler {
    public ChatGroupDetailsActivity$3(ChatGroupDetailsActivity activity, DialogInterface dialog) {
        super(activity, dialog);
    }
}
