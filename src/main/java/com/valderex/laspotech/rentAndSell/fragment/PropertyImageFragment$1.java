/*
 * Permission callback that, once granted, opens ClickImageActivity in camera mode for the fragment
 * and returns the shot through the fragment's waitResultForPhoto launcher.
 */
package com.valderex.laspotech.rentAndSell.fragment;

import android.content.Intent;

import com.valderex.laspotech.activity.ClickImageActivity;
import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;

public class PropertyImageFragment$1 extends PermissionHandler {
    public final PropertyImageFragment fragment;

    public PropertyImageFragment$1(final PropertyImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGranted() {
        final Intent intent = new Intent(this.fragment.requireActivity(), ClickImageActivity.class);
        intent.putExtra("picCount", 1);
        intent.putExtra("isGallery", false);
        // The fragment assigns this launcher in onViewCreated, so that method must have run before
        // the permission is granted.
        this.fragment.waitResultForPhoto.launch(intent, null);
    }
}
