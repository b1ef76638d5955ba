package com.valderex.laspotech.chat.groupSelector;

import android.content.DialogInterface;

/**
 * Named form of ChatGroupDetailsActivity's anonymous class $2 (camera granted, then storage), used
 * by the split photo-options helper. It is the same handler as CameraPermissionHandler.
 */
public class ChatGroupDetailsActivity$2 extends CameraPermissionHandler {
    public ChatGroupDetailsActivity$2(ChatGroupDetailsActivity activity, DialogInterface dialog) {
        super(activity, dialog);
    }
}
