/*
 * Handles a tap on the bottom-sheet pick menu. It closes the sheet and asks for the permissions
 * that the tapped option needs. Each option has its own callback object on the enclosing
 * ChatViewGroupActivity$3, which takes over once the check finishes.
 */
package com.valderex.laspotech.chat;

import android.app.Activity;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.askPermission.Permissions;

public final class PermissionMenuClickListener implements BottomSheetMenuPickFragment.BottomMenuInterface {
    public final ChatViewGroupActivity$3 parent;

    public PermissionMenuClickListener(ChatViewGroupActivity$3 chatViewGroupActivity) {
        this.parent = chatViewGroupActivity;
    }

    @Override
    public final void click(int position) {
        // dismissAllowingStateLoss closes the sheet without throwing if the activity's state has
        // already been saved. The sheet is closed even for a position that matches no option.
        this.parent.this$0.bottomSheetDialog.dismissAllowingStateLoss();
        // Position 0 asks only for the camera permission, with no rationale text.
        if (position == 0) {
            Permissions.check(this.parent.this$0, "android.permission.CAMERA", null, new ChatViewGroupActivity$3$1(this.parent));
        } else if (position == 1) {
            Activity activity = this.parent.this$0;
            // Position 1 asks for camera plus storage read and write, and shows the storage
            // rationale string.
            Permissions.check(activity, new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, activity.getString(R.string.storege_per), null, new ChatViewGroupActivity$3$2(this.parent));
        } else if (position == 2) {
            Activity activity = this.parent.this$0;
            // Position 2 asks only for storage read and write, with the same rationale.
            Permissions.check(activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, activity.getString(R.string.storege_per), null, new ChatViewGroupActivity$3$3(this.parent));
        } else if (position == 3) {
            // Position 3 asks for coarse and fine location. Position 4 asks for storage read and
            // contacts. Any other position does nothing after dismissing the sheet.
            Permissions.check(this.parent.this$0, new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"}, null, null, new ChatViewGroupActivity$3$4(this.parent));
        } else if (position == 4) {
            Permissions.check(this.parent.this$0, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.READ_CONTACTS"}, null, null, new ChatViewGroupActivity$3$5(this.parent));
        }
    }
}
