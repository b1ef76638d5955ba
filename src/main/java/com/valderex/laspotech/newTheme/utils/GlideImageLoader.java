/*
 * Adapts one image URL to the scroll gallery's MediaLoader contract. isImage marks the item as a
 * picture, and loadMedia and loadThumbnail both hand the same URL to Glide for their own view,
 * then report success to the gallery's callback. Glide.with(context) ties each request to that
 * context's lifecycle.
 */
package com.valderex.laspotech.newTheme.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.veinhorn.scrollgalleryview.loader.MediaLoader;

/**
 * Loads one gallery picture from its URL with Glide.
 */
public class GlideImageLoader implements MediaLoader {
    private final String url;

    public GlideImageLoader(String url) {
        this.url = url;
    }

    @Override
    public boolean isImage() {
        return true;
    }

    @Override
    public void loadMedia(Context context, ImageView imageView, SuccessCallback callback) {
        Glide.with(context).load(url).into(imageView);
        callback.onSuccess();
    }

    @Override
    public void loadThumbnail(Context context, ImageView thumbnailView, SuccessCallback callback) {
        Glide.with(context).load(url).into(thumbnailView);
        callback.onSuccess();
    }
}
