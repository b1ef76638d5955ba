/*
 * Each constructor calls init, which builds one player for the view and lays a full-size
 * SurfaceView under a centred play/pause ImageView. Taps flip the play-when-ready flag, while a
 * player listener sets the icon from the real playing state. Callers load media with setSource and
 * reach the player through getPlayer.
 */
package com.valderex.laspotech.newTheme.exoplayer;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

/**
 * Small audio/video player view: a surface for the picture and one play/pause button over it.
 * setSource() loads a url or path, getPlayer() gives the player for listeners, pausePlayer() stops
 * playback where it is.
 */
public class ExoPlayerView extends FrameLayout {

    private SimpleExoPlayer player;
    private ImageView imgPlayPause;

    public ExoPlayerView(Context context) {
        super(context);
        init(context);
    }

    public ExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ExoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        player = new SimpleExoPlayer.Builder(context).build();
        SurfaceView surfaceView = new SurfaceView(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        player.setVideoSurfaceView(surfaceView);

        imgPlayPause = new ImageView(context);
        imgPlayPause.setImageResource(android.R.drawable.ic_media_play);
        // The button is added after the surface, so the FrameLayout draws it on top of the video.
        addView(imgPlayPause, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        imgPlayPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This toggles the request, not playback itself: with no source prepared, or while
                // buffering, the flag flips but nothing plays yet.
                player.setPlayWhenReady(!player.getPlayWhenReady());
            }
        });

        player.addListener(new Player.Listener() {
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                // The icon follows isPlaying, so while buffering with play requested it still
                // shows play.
                imgPlayPause.setImageResource(isPlaying ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
            }
        });
    }

    public void setSource(String source) {
        player.setMediaItem(MediaItem.fromUri(Uri.parse(source)));
        // prepare() starts loading at once; playback begins only if the flag is already true,
        // otherwise on the next tap.
        player.prepare();
    }

    public SimpleExoPlayer getPlayer() {
        return player;
    }

    public void pausePlayer() {
        // The current position is kept, so a later tap resumes from there.
        player.setPlayWhenReady(false);
    }
}
