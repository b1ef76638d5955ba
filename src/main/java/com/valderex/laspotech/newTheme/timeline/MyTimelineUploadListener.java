/*
 * Hands an upload result from UploadFeed to the timeline fragment on the UI thread, and drops the
 * result when the fragment is not visible.
 */
package com.valderex.laspotech.newTheme.timeline;

import com.valderex.laspotech.newTheme.utils.UploadFeed;

public final class MyTimelineUploadListener implements UploadFeed.UploadData {
    public final MyTimelinePostFragment fragment;

    public MyTimelineUploadListener(MyTimelinePostFragment myTimelinePostFragment) {
        this.fragment = myTimelinePostFragment;
    }

    @Override
    public final void upload(boolean result, String message) {
        MyTimelinePostFragment myTimelinePostFragment = this.fragment;
        // Checking visibility first means requireActivity(), which throws when no activity is
        // attached, is not reached for a fragment that is not shown.
        if (myTimelinePostFragment.isVisible()) {
            myTimelinePostFragment.requireActivity().runOnUiThread(() -> myTimelinePostFragment.onUploadFinished(result, message));
        }
    }
}
