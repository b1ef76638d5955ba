/*
 * Handles a pull-to-refresh on the timeline by releasing playing videos, reloading the feed and
 * scheduling the spinner to stop.
 */
package com.valderex.laspotech.newTheme.timeline.fragment;

import android.os.Handler;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valderex.laspotech.feedvideoplayer.JCVideoPlayer;

public final class _$$Lambda$TimelineUserFragment$gJzAE_tR3fWPX_13Og_iiXNuCIY implements SwipeRefreshLayout.OnRefreshListener {
    public final TimelineUserFragment fragment;

    public _$$Lambda$TimelineUserFragment$gJzAE_tR3fWPX_13Og_iiXNuCIY(TimelineUserFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        JCVideoPlayer.releaseAllVideos();
        // The spinner stops after a fixed 2.5 seconds rather than when this reload finishes. The
        // Handler uses the calling thread's looper, which is the UI thread for refresh callbacks.
        fragment.initCode(0, false, false);
        // stop the refresh indicator after a short delay
        new Handler().postDelayed(new _$$Lambda$TimelineUserFragment$0A_GchRB5Q6grl5aIdMTEAC2VIs(fragment), 2500L);
    }
}
