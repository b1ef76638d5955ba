package com.valderex.laspotech.feedvideoplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The feed's video view. Only one feed video plays at a time, through the one shared player.
 */
public class JCVideoPlayer extends FrameLayout {
    public static MediaPlayer mediaPlayer;

    public JCVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Stops and frees the playing feed video, if any.
    public static void releaseAllVideos() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
