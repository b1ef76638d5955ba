package com.valderex.laspotech.videoplay;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.valderex.laspotech.R;

/**
 * Plays a tutorial video given by its YouTube id (ARG_VIDEO_URL); callers send full https links to
 * FullscreenVideoActivity instead. The video runs in YouTube's embed page.
 */
public class VideoActivity extends AppCompatActivity {
    public static final String ARG_VIDEO_URL = "video_url";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        WebView webView = (WebView) findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.loadUrl("https://www.youtube.com/embed/" + getIntent().getStringExtra(ARG_VIDEO_URL));
    }
}
