// Stand-in for com.veinhorn.scrollgalleryview:library (not served by the registry): MediaLoader, what a
// gallery item uses to put its picture into an ImageView (the app's utils.GlideImageLoader implements it).
package com.veinhorn.scrollgalleryview.loader;

import android.content.Context;
import android.widget.ImageView;

public interface MediaLoader {

    /**
     * True when the item is a picture (the gallery shows only pictures).
     */
    boolean isImage();

    /**
     * Loads the full picture into imageView, then may call callback.
     */
    void loadMedia(Context context, ImageView imageView, SuccessCallback callback);

    /**
     * Loads the small picture into thumbnailView, then may call callback.
     */
    void loadThumbnail(Context context, ImageView thumbnailView, SuccessCallback callback);

    interface SuccessCallback {
        void onSuccess();
    }
}
