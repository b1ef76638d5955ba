/*
 * Once the media player is prepared, the full-screen video view is given fit-center scaling,
 * started, and set to full volume on both channels.
 */
package com.valderex.laspotech.newTheme.timeline;

import android.media.MediaPlayer;

import com.valderex.laspotech.scalablevideoview.ScalableType;

public final class FullScreenVideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final FullScreenVideoViewFeedFragment fragment;

    public FullScreenVideoPreparedListener(FullScreenVideoViewFeedFragment fullScreenVideoViewFeedFragment) {
        this.fragment = fullScreenVideoViewFeedFragment;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        FullScreenVideoViewFeedFragment fullScreenVideoViewFeedFragment = this.fragment;
        // The scale type is set before start(), so playback begins with it already in effect.
        fullScreenVideoViewFeedFragment.scale_vi.setScalableType(ScalableType.FIT_CENTER);
        fullScreenVideoViewFeedFragment.scale_vi.start();
        fullScreenVideoViewFeedFragment.scale_vi.setVolume(1.0f, 1.0f);
    }
}
