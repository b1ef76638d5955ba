/*
 * Feed video view that only passes its context and attributes up to JCVideoPlayer and shares that
 * class's single static player.
 */
package com.valderex.laspotech.feedvideoplayer;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The feed's standard video player view.
 */
public class JCVideoPlayerStandard extends JCVideoPlayer {

    public JCVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
