/*
 * Shows one news item's page in a WebView. onViewReady reads the serialized item from the
 * launching intent's extras under "news", sets the action bar title and back arrow, and calls
 * Load. Load installs a WebViewClient whose onPageFinished stops the refresh spinner, hides the
 * progress bar and reveals the WebView, then loads the item's URL. Swipe-to-refresh repeats Load
 * while an item is present.
 */
package com.valderex.laspotech.newTheme.news;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.baseclass.BaseActivityClass;
import com.valderex.laspotech.newTheme.newResponses.NewsDetailsResponse;

import java.util.Objects;

@SuppressLint({})
public class NewsDetailsActivity extends BaseActivityClass {

    @BindView(R.id.noticeWeb)
    public WebView NoticeWeb;

    @BindView(R.id.swipe)
    public SwipeRefreshLayout swipe;

    @BindView(R.id.Ps_bar)
    public ProgressBar progressBar;
    public NewsDetailsResponse.News news;
    public Bundle bundle;

    // Requires news to be non-null. Runs on first load and again on each swipe-to-refresh while news is set.
    public void Load(){
        // Each call replaces the previous client. The page stays hidden (from onViewReady) until
        // this callback fires, so a load that never finishes leaves the spinner showing.
        NoticeWeb.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                swipe.setRefreshing(false);
                progressBar.setVisibility(View.GONE);
                NoticeWeb.setVisibility(View.VISIBLE);
            }
        });
        NoticeWeb.loadUrl(news.getNewsUrl());
    }
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The action bar's up arrow closes the screen; the item is still passed to super
        // afterwards.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    @SuppressLint({"SetJavaScriptEnabled", "NewApi"})
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        bundle = new Bundle();
        // getExtras returns null when the intent carries no extras, which the check below handles.
        bundle = getIntent().getExtras();
        progressBar.setVisibility(View.VISIBLE);
        NoticeWeb.getSettings().setJavaScriptEnabled(true);
        NoticeWeb.setVisibility(View.GONE);
        if (bundle != null) {
            // The cast needs the sender to have put a NewsDetailsResponse.News under the "news"
            // key; anything else throws ClassCastException.
            news = (NewsDetailsResponse.News) bundle.getSerializable("news");

            if (news != null) {
                // requireNonNull throws if the theme supplies no action bar.
                Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setTitle(news.getNewsPublisher());
                Load();
            }
        }
        swipe.setOnRefreshListener(() -> {
            if (news != null) {
                Load();
            } else {
                // Without an item nothing loads, so the spinner is stopped at once rather than
                // left running.
                swipe.setRefreshing(false);
            }
        });

    }

    @Override
    public int getContentView() {
        return R.layout.activity_news_details;
    }


}
