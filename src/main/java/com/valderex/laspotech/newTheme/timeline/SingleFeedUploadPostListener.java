/*
 * A shared upload callback that does nothing. INSTANCE can be passed wherever an
 * UploadPostInterface is required but no action should follow a post.
 */
package com.valderex.laspotech.newTheme.timeline;

import com.valderex.laspotech.networkResponce.TimelineResponse;

import java.util.List;

public final class SingleFeedUploadPostListener implements UploadFeedDialogFragment.UploadPostInterface {
    public static final SingleFeedUploadPostListener INSTANCE = new SingleFeedUploadPostListener();

    @Override
    public final void post(int isUploadImage, List list, String msg, boolean isFirstData, TimelineResponse.Timeline timeline, boolean isVideoSelection) {
        // The post callback is ignored here.
    }
}
