/*
 * Final step of the Gallery choice: after read storage is granted it empties the pending paths and
 * opens the same picture screen as the camera step, with picCount 4 and isGallery true instead of
 * 1 and false; the chosen paths reach onGalleryResult as a list.
 */
package com.valderex.laspotech.chat;

import android.content.Intent;

import com.valderex.laspotech.activity.ClickImageActivity;
import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;

public class GalleryPermissionHandler extends PermissionHandler {
    private final AttachmentPermissionHandler attachmentHandler;

    public GalleryPermissionHandler(AttachmentPermissionHandler attachmentHandler) {
        this.attachmentHandler = attachmentHandler;
    }

    @Override
    public void onGranted() {
        attachmentHandler.activity.filePathstemp.clear();
        Intent clickIntent = new Intent(attachmentHandler.activity, ClickImageActivity.class);
        clickIntent.putExtra("picCount", 4);
        clickIntent.putExtra("isGallery", true);
        attachmentHandler.activity.waitResultForGallery.launch(clickIntent, null);
    }
}
