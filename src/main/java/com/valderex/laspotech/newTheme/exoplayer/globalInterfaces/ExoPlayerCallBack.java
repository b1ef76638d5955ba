/*
 * Callback through which a player reports a playback failure as an ExoPlaybackException.
 */
package com.valderex.laspotech.newTheme.exoplayer.globalInterfaces;

import com.google.android.exoplayer2.ExoPlaybackException;

public interface ExoPlayerCallBack {

     void onError(ExoPlaybackException e);
}
