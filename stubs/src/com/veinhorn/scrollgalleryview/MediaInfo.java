// Stand-in for com.veinhorn.scrollgalleryview:library (not served by the registry): MediaInfo, one
// gallery item and the loader that fills it.
package com.veinhorn.scrollgalleryview;

import com.veinhorn.scrollgalleryview.loader.MediaLoader;

public class MediaInfo {
    private MediaLoader loader;

    public static MediaInfo mediaLoader(MediaLoader mediaLoader) {
        MediaInfo info = new MediaInfo();
        info.loader = mediaLoader;
        return info;
    }

    public MediaLoader getLoader() {
        return loader;
    }
}
