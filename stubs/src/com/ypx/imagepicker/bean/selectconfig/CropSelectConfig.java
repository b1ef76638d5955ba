// Stand-in for com.ypx.yimagepicker:androidx (not served by the registry): CropSelectConfig, the picker settings.
// Only maxCount and the mime types change what the stand-in picker does.
package com.ypx.imagepicker.bean.selectconfig;

import com.ypx.imagepicker.bean.MimeType;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public class CropSelectConfig implements Serializable {
    private int maxCount = 1;
    private boolean showCamera;
    private int columnCount = 4;
    private Set<MimeType> mimeTypes = new HashSet<>(MimeType.ofImage());
    private boolean assignGapState;
    private boolean videoSinglePick;
    private long maxVideoDuration;
    private long minVideoDuration;

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    public void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
    }

    public Set<MimeType> getMimeTypes() {
        return mimeTypes;
    }

    public void setMimeTypes(Set<MimeType> mimeTypes) {
        this.mimeTypes = new HashSet<>(mimeTypes);
    }

    public void setAssignGapState(boolean assignGapState) {
        this.assignGapState = assignGapState;
    }

    public void setVideoSinglePick(boolean videoSinglePick) {
        this.videoSinglePick = videoSinglePick;
    }

    public void setMaxVideoDuration(long maxVideoDuration) {
        this.maxVideoDuration = maxVideoDuration;
    }

    public void setMinVideoDuration(long minVideoDuration) {
        this.minVideoDuration = minVideoDuration;
    }
}
