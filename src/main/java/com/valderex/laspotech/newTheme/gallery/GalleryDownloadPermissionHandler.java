/*
 * Runs after storage permission is granted and downloads the photo currently shown in a
 * GalleryViewActivity, reading the activity's galleries list at the pager's current index.
 */
package com.valderex.laspotech.newTheme.gallery;

import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;

public class GalleryDownloadPermissionHandler extends PermissionHandler {
    private final GalleryViewActivity galleryActivity;

    public GalleryDownloadPermissionHandler(GalleryViewActivity galleryActivity) {
        this.galleryActivity = galleryActivity;
    }

    @Override
    public void onGranted() {
        String path = galleryActivity.galleries.get(galleryActivity.scroll_gallery_view.getCurrentItem()).getGalleryPhoto();
        if (path != null) {
            galleryActivity.isShare = false;
            // isShare is cleared so the completion receiver opens the file instead of sharing it;
            // the name is the text after the last '/', e.g. "img/a.jpg" gives "a.jpg", or the
            // whole path when there is no '/'.
            galleryActivity.downloadFile(galleryActivity, path, path.substring(path.lastIndexOf("/") + 1), true);
        }
    }
}
