/*
 * Runs after the permission handler grants access. It empties the activity's pending path list,
 * then starts ClickImageActivity for a single picture with gallery off. The photo launcher starts
 * it with no launch options.
 */
package com.valderex.laspotech.chat;

import android.content.Intent;

import com.valderex.laspotech.activity.ClickImageActivity;
import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;

/**
 * Camera option of the attachment sheet: takes one photo, returned to onPhotoResult.
 */
public class ChatViewActivity$9$1 extends PermissionHandler {
    public final ChatViewActivity$9 this$1;

    public ChatViewActivity$9$1(ChatViewActivity$9 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void onGranted() {
        ChatViewActivity activity = this$1.this$0;
        // The list is cleared first, so it holds nothing from an earlier pick when the result
        // comes back.
        activity.filePathstemp.clear();
        Intent clickIntent = new Intent(activity, ClickImageActivity.class);
        clickIntent.putExtra("picCount", 1);
        clickIntent.putExtra("isGallery", false);
        activity.waitResultForPhoto.launch(clickIntent, null);
    }
}
