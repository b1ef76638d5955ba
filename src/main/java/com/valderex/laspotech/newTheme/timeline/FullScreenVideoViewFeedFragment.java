package com.valderex.laspotech.newTheme.timeline;

import androidx.fragment.app.Fragment;

import com.valderex.laspotech.scalablevideoview.ScalableVideoView;

/**
 * Full-screen view of a feed video.
 */
public class FullScreenVideoViewFeedFragment extends Fragment {
    public ScalableVideoView scale_vi;
}
