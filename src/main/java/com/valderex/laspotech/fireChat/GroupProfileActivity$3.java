/*
 * Gallery counterpart of the camera chain, done in one permission stage. When access is granted it
 * dismisses the options dialog and clears earlier picked paths so a stale image is not uploaded.
 * It then launches ClickImageActivity for a single gallery image (isGallery true), delivered
 * through waitResultForPhoto to onPhotoResult.
 */
package com.valderex.laspotech.fireChat;

import android.content.DialogInterface;
import android.content.Intent;

import com.valderex.laspotech.activity.ClickImageActivity;
import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;

public class GroupProfileActivity$3 extends PermissionHandler {
    public final GroupProfileActivity this$0;
    public final DialogInterface val$dialog;

    public GroupProfileActivity$3(final GroupProfileActivity activity, final DialogInterface dialog) {
        super();
        this.this$0 = activity;
        this.val$dialog = dialog;
    }

    @Override
    public void onGranted() {
        this.val$dialog.dismiss();
        if (this.this$0.filePathstemp != null) {
            this.this$0.filePathstemp.clear();
        }

        Intent MyIntent = new Intent(this.this$0, ClickImageActivity.class);
        MyIntent.putExtra("picCount", 1);
        MyIntent.putExtra("isGallery", true);
        this.this$0.waitResultForPhoto.launch(MyIntent, null);
    }
}
