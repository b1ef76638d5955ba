/*
 * Permission handler that runs after an earlier grant and chains a second check for external
 * storage read and write, showing the storege_per text as rationale. It passes itself to
 * GroupProfileActivity$2$1, which reads this$0 and val$dialog, so the camera launch happens only
 * when both grants succeed.
 */
package com.valderex.laspotech.fireChat;

import android.app.Activity;
import android.content.DialogInterface;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;
import com.valderex.laspotech.newTheme.askPermission.Permissions;

public class GroupProfileActivity$2 extends PermissionHandler {
    public final GroupProfileActivity this$0;
    public final DialogInterface val$dialog;

    public GroupProfileActivity$2(final GroupProfileActivity activity, final DialogInterface dialog) {
        super();
        this.this$0 = activity;
        this.val$dialog = dialog;
    }

    @Override
    public void onGranted() {
        Activity activity = this.this$0;
        String[] permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        Permissions.check(activity, permissions, activity.getString(R.string.storege_per), null, new GroupProfileActivity$2$1(this));
    }
}
