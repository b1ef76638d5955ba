/*
 * Tapping the bound view asks the Permissions helper to check read and write external storage for
 * the held gallery activity, and hands it a handler object created through that activity.
 */
package com.valderex.laspotech.newTheme.gallery;

import android.view.View;

import com.valderex.laspotech.newTheme.askPermission.Permissions;

// Asks for storage access before the activity's permission handler runs.
public final class GalleryViewActivityClickListener implements View.OnClickListener {

    public final GalleryViewActivity activity;

    @Override
    public final void onClick(View view) {
        GalleryViewActivity galleryViewActivity = this.activity;
        // A new StoragePermissionHandler is built on every click through the inner-class syntax,
        // so it is tied to the same activity instance the listener holds.
        Permissions.check(galleryViewActivity, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, null, null, galleryViewActivity.new StoragePermissionHandler());
    }

    public GalleryViewActivityClickListener(GalleryViewActivity galleryViewActivity) {
        this.activity = galleryViewActivity;
    }
}
