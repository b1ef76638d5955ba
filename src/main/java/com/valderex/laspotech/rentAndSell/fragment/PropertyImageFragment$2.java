/*
 * Permission callback that, once granted, opens ClickImageActivity in gallery mode for the
 * fragment and returns the chosen pictures through the fragment's waitResultForGallery launcher.
 */
package com.valderex.laspotech.rentAndSell.fragment;

import android.content.Intent;

import com.valderex.laspotech.activity.ClickImageActivity;
import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;

public class PropertyImageFragment$2 extends PermissionHandler {
    public final PropertyImageFragment fragment;

    public PropertyImageFragment$2(final PropertyImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGranted() {
        final Intent intent = new Intent(this.fragment.requireActivity(), ClickImageActivity.class);
        // Asks only for the room left under five pictures; with 3 already held the picker gets
        // picCount 2.
        intent.putExtra("picCount", 5 - this.fragment.filePathstemp.size());
        intent.putExtra("isGallery", true);
        this.fragment.waitResultForGallery.launch(intent, null);
    }
}
