// Stand-in for com.ypx.yimagepicker:androidx (not served by the registry): ImageItem, one picked file.
// path is the local file; cropUrl is the same file, as this picker does not crop.
package com.ypx.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {
    public String path;
    public String mimeType;
    private String cropUrl;

    public String getPath() {
        return path;
    }

    public String getCropUrl() {
        return cropUrl;
    }

    public void setCropUrl(String cropUrl) {
        this.cropUrl = cropUrl;
    }

    public boolean isVideo() {
        return mimeType != null && mimeType.startsWith("video");
    }
}
