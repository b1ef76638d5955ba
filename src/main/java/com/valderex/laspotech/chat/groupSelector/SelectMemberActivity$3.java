package com.valderex.laspotech.chat.groupSelector;

import android.content.DialogInterface;

/**
 * Named form of SelectMemberActivity's anonymous class $3 (gallery after the storage check), used
 * by the split photo-options helper. It is the same handler as MemberGalleryPermissionHandler.
 */
public class SelectMemberActivity$3 extends MemberGalleryPermissionHandler {
    public SelectMemberActivity$3(SelectMemberActivity activity, DialogInterface dialog) {
        super(activity, dialog);
    }
}
