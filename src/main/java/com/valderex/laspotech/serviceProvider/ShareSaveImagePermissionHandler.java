/*
 * Last step of the timeline-share permission chain: once the inner storage check is granted, it
 * calls shareResult on the activity, reached through the parent handler, to take a screenshot of
 * llSSData.
 */
package com.valderex.laspotech.serviceProvider;

import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;

public class ShareSaveImagePermissionHandler extends PermissionHandler {

    public final ShareStoragePermissionHandler parent;

    public ShareSaveImagePermissionHandler(ShareStoragePermissionHandler parent) {
        super();
        this.parent = parent;
    }


    @Override
    public void onGranted() {
        parent.activity.shareResult(parent.activity.llSSData);
    }
}
