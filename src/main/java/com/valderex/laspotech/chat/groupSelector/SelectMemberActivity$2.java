package com.valderex.laspotech.chat.groupSelector;

import android.content.DialogInterface;

/**
 * Named form of SelectMemberActivity's anonymous class $2 (camera granted, then storage), used by
 * the split photo-options helper. It is the same handler as MemberCameraPermissionHandler.
 */
public class SelectMemberActivity$2 extends MemberCameraPermissionHandler {
    public SelectMemberActivity$2(SelectMemberActivity activity, DialogInterface dialog) {
        super(activity, dialog);
    }
}
