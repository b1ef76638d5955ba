/*
 * After storage is granted, it dismisses the photo-options dialog held by its
 * GalleryPermissionHandler and clears the activity's pending path. It then launches
 * ClickImageActivity for one gallery picture, whose result lands in waitResultForPhoto.
 */
package com.valderex.laspotech.chat.groupSelector;

import android.content.Intent;

import com.valderex.laspotech.activity.ClickImageActivity;
import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;

public class GalleryGrantedHandler extends  PermissionHandler{
    public final GalleryPermissionHandler owner;

    public GalleryGrantedHandler(GalleryPermissionHandler owner) {
        this.owner = owner;
    }
    @Override
    public void onGranted() {
        owner.dialog.dismiss();
        owner.activity.filePathstemp.clear();
        Intent intent = new Intent(owner.activity, ClickImageActivity.class);
        intent.putExtra("picCount", 1);
        intent.putExtra("isGallery", true);
        owner.activity.waitResultForPhoto.launch(intent, null);

    }
}
