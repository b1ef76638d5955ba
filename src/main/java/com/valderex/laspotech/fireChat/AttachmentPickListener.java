/*
 * Handles a choice from the attachment bottom menu of a group chat. It closes the sheet, then asks
 * for the permissions that choice needs before handing control to one of four callbacks, each
 * built around the same FireChatGroupViewActivity$7 owner. The owner's this$0 activity serves as
 * the permission context and also holds bottomSheetDialog.
 */
package com.valderex.laspotech.fireChat;

import com.valderex.laspotech.R;
import com.valderex.laspotech.fireChat.fragment.AttachmentPickFragment;
import com.valderex.laspotech.newTheme.askPermission.Permissions;

public final class AttachmentPickListener implements AttachmentPickFragment.BottomMenuInterface {
    public final FireChatGroupViewActivity$7 owner;

    @Override
    public final void click(int position) {
        FireChatGroupViewActivity$7 attachmentCallback = this.owner;
        // The sheet is dismissed first for every position, with state loss allowed so the
        // dismissal still goes through after the activity has saved its state. Positions outside 0
        // to 3 do nothing more than this.
        attachmentCallback.this$0.bottomSheetDialog.dismissAllowingStateLoss();
        if (position == 0) {
            // Position 0 asks for camera plus read and write storage, with no rationale text.
            Permissions.check(attachmentCallback.this$0, new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, null, null, new FireChatGroupViewActivity$7$1(attachmentCallback));
        } else if (position == 1) {
            FireChatGroupViewActivity fireChatGroupViewActivity = attachmentCallback.this$0;
            // Only position 1 supplies a rationale message, the storege_per string resource.
            Permissions.check(fireChatGroupViewActivity, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, fireChatGroupViewActivity.getString(R.string.storege_per), null, new FireChatGroupViewActivity$7$2(attachmentCallback));
        } else if (position == 2) {
            // Position 2 asks for coarse and fine location.
            Permissions.check(attachmentCallback.this$0, new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"}, null, null, new FireChatGroupViewActivity$7$3(attachmentCallback));
        } else if (position == 3) {
            // Position 3 asks for storage read and contacts.
            Permissions.check(attachmentCallback.this$0, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.READ_CONTACTS"}, null, null, new FireChatGroupViewActivity$7$4(attachmentCallback));
        }
    }

    public AttachmentPickListener(FireChatGroupViewActivity$7 attachmentCallback) {
        owner = attachmentCallback;
    }
}
