/*
 * Second permission stage of the camera path: once storage access is granted, it dismisses the
 * options dialog held by the outer handler and empties earlier picked paths. It then launches
 * ClickImageActivity for one camera image (isGallery false), whose result reaches
 * GroupProfileActivity.onPhotoResult through waitResultForPhoto.
 */
package com.valderex.laspotech.fireChat;

import android.content.Intent;

import com.valderex.laspotech.activity.ClickImageActivity;
import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;

public class GroupProfileActivity$2$1 extends PermissionHandler {
    public final GroupProfileActivity$2 this$1;

    public GroupProfileActivity$2$1(final GroupProfileActivity$2 outer) {
        super();
        this.this$1 = outer;
    }

    @Override
    public void onGranted() {
        this.this$1.val$dialog.dismiss();
        if (this.this$1.this$0.filePathstemp != null) {
            this.this$1.this$0.filePathstemp.clear();
        }

        Intent MyIntent = new Intent(this.this$1.this$0, ClickImageActivity.class);
        MyIntent.putExtra("picCount", 1);
        MyIntent.putExtra("isGallery", false);
        this.this$1.this$0.waitResultForPhoto.launch(MyIntent, null);
    }
}
