/*
 * All setup happens in onCreate: the status bar is hidden, a MediaController is attached to the
 * VideoView, and playback is requested once the source is set.
 */
package com.valderex.laspotech.videoplay;

import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.valderex.laspotech.R;

/**
 * Plays the video at the "url" extra full screen, with the standard playback controls.
 */
public class FullscreenVideoActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_fullscreen_video);
        VideoView videoView = (VideoView) findViewById(R.id.videoView);
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("url")));
        // start may be called before the video is prepared; VideoView remembers the request and
        // begins playing when loading finishes.
        videoView.start();
    }
}
