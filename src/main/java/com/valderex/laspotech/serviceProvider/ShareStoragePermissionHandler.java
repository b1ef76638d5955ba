/*
 * First step of the timeline-share permission chain, created by linearShare. When the storage
 * permissions are granted, it checks the same read and write permissions again, with a
 * ShareSaveImagePermissionHandler that takes the screenshot. The activity field is public so that
 * the inner handler can reach it.
 */
package com.valderex.laspotech.serviceProvider;

import android.Manifest;

import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;
import com.valderex.laspotech.newTheme.askPermission.Permissions;

public class ShareStoragePermissionHandler extends PermissionHandler {

    public final ServiceProviderMoreDetailActivity activity;

    public ShareStoragePermissionHandler(ServiceProviderMoreDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        Permissions.check(activity, new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                }
                , null, null, new ShareSaveImagePermissionHandler(this));

    }
}
