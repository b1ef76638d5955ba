/*
 * Second step of the gallery path: when this handler's own grant arrives, it asks for read and
 * write storage, showing the camera_storege_per message. Only if storage is granted does
 * GalleryGrantedHandler, which holds this object, open the picker in gallery mode.
 */
package com.valderex.laspotech.chat.groupSelector;

import android.Manifest;
import android.content.DialogInterface;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;
import com.valderex.laspotech.newTheme.askPermission.Permissions;

public class GalleryPermissionHandler extends PermissionHandler {
    public final ChatGroupDetailsActivity activity;
    public final DialogInterface dialog;

    public GalleryPermissionHandler(ChatGroupDetailsActivity activity, DialogInterface dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    @Override
    public void onGranted() {
        Permissions.check(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},activity.getString(R.string.camera_storege_per) , null, new  GalleryGrantedHandler(this));
    }
}
