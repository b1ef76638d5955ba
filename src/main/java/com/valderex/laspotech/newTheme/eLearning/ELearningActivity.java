/*
 * Shows one e-learning item in a WebView. onCreate reads the serialized item stored under
 * "Elearning" in the launching intent's extras, puts its title on the action bar and calls Load,
 * which opens the item's URL. The progress bar stays until the page finishes loading, and then the
 * WebView is shown.
 */
package com.valderex.laspotech.newTheme.eLearning;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.newResponses.ElearningResponse;

public class ELearningActivity extends AppCompatActivity {

    public Bundle bundle;
    public ElearningResponse.ELearning eLearning;
    public ProgressBar progressBar;
    public WebView NoticeWeb;

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_elearning);
        progressBar = findViewById(R.id.progressbar);
        NoticeWeb = findViewById(R.id.noticeWeb);
        bundle = new Bundle();
        bundle = getIntent().getExtras();
        // With no extras, or no "Elearning" entry, the layout still shows, but the title is not
        // set and nothing is loaded.
        if (bundle != null) {
            eLearning = (ElearningResponse.ELearning) bundle.getSerializable("Elearning");
            if (eLearning != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setTitle(eLearning.geteLearningTitle());
                Load();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The action-bar up arrow closes the screen just as back does, and the item is still
        // passed on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


    public void Load() {
        // The client is set before loadUrl so that the finish callback is already in place for
        // this load.
        NoticeWeb.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
                NoticeWeb.setVisibility(View.VISIBLE);
            }
        });
        NoticeWeb.loadUrl(eLearning.geteLearningUrl());
    }
}
