/*
 * Wraps a MediaPlayer in a TextureView and ties the player's lifetime to window attachment. The
 * player is created with the view, released and dropped when the view is detached, and created
 * again on the next attach. start, pause and setVolume forward straight to the current player, so
 * they need the view attached.
 */
package com.valderex.laspotech.scalablevideoview;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * Video view that plays through its own MediaPlayer and keeps the scaling type it is given.
 */
public class ScalableVideoView extends TextureView {
    protected MediaPlayer mMediaPlayer = new MediaPlayer();
    protected ScalableType mScalableType;

    public ScalableVideoView(Context context) {
        super(context);
    }

    public ScalableVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScalableType(ScalableType scalableType) {
        mScalableType = scalableType;
    }

    public void start() {
        mMediaPlayer.start();
    }

    public void pause() {
        mMediaPlayer.pause();
    }

    public void setVolume(float leftVolume, float rightVolume) {
        mMediaPlayer.setVolume(leftVolume, rightVolume);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A new view already has a player from the field initializer, so one is only built here
        // after a detach has released and nulled it.
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mMediaPlayer != null) {
            // Release frees the native player, and nulling the field makes the next attach build a
            // new one rather than reuse a released player.
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }
}
