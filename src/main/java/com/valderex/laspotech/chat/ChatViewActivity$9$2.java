/*
 * Runs after the permission handler grants access. It empties the pending path list, then starts
 * ClickImageActivity in gallery mode through the gallery launcher, with no launch options.
 */
package com.valderex.laspotech.chat;

import android.content.Intent;

import com.valderex.laspotech.activity.ClickImageActivity;
import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;

/**
 * Images option of the attachment sheet: picks up to four images, returned to onGalleryResult.
 */
public class ChatViewActivity$9$2 extends PermissionHandler {
    public final ChatViewActivity$9 this$1;

    public ChatViewActivity$9$2(ChatViewActivity$9 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void onGranted() {
        ChatViewActivity activity = this$1.this$0;
        activity.filePathstemp.clear();
        Intent clickIntent = new Intent(activity, ClickImageActivity.class);
        // These are the same extras as the camera option, but with 4 instead of 1 and isGallery
        // set to true.
        clickIntent.putExtra("picCount", 4);
        clickIntent.putExtra("isGallery", true);
        activity.waitResultForGallery.launch(clickIntent, null);
    }
}
