/*
 * Image-click callback for the scroll gallery view whose onClick receives the tapped position and
 * does nothing with it.
 */
package com.valderex.laspotech.newTheme.gallery;

import com.veinhorn.scrollgalleryview.ScrollGalleryView;

public final class GalleryViewActivityImageClickListener implements ScrollGalleryView.OnImageClickListener {

    /**
     * The class has no fields, so this one shared instance can serve every caller.
     */
    public static final GalleryViewActivityImageClickListener INSTANCE = new GalleryViewActivityImageClickListener();

    @Override
    public final void onClick(int position) {
        // Image clicks are ignored.
    }
}
