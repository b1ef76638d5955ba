/*
 * Once storage access is granted, this handler empties the pending paths and opens the image
 * picker. The chosen paths return in "listPic" through waitResultForGallery.
 */
package com.valderex.laspotech.fireChat;

import android.content.Intent;

import com.valderex.laspotech.activity.ClickImageActivity;
import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;

public class GalleryPermissionHandler extends PermissionHandler {
    private final FireChatGroupViewActivity activity;

    public GalleryPermissionHandler(FireChatGroupViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        activity.filePathstemp.clear();
        Intent i = new Intent(activity, ClickImageActivity.class);
        // The picker receives 4 as picCount and is told to pick from the gallery.
        i.putExtra("picCount", 4);
        i.putExtra("isGallery", true);
        activity.waitResultForGallery.launch(i, null);
    }
}
