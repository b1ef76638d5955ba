/*
 * Shows the backend's terms_conditions.php page in a WebView under a localized action bar title,
 * with an up arrow that closes the screen.
 */
package com.valderex.laspotech.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.baseclass.BaseActivityClass;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import java.util.Objects;

/**
 * Shows the terms and conditions and privacy policy page of the backend.
 */
public class TermAndConditions extends BaseActivityClass {

    @Override
    public int getContentView() {
        return R.layout.activity_term_and_conditions;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        // requireNonNull fails fast if the theme provides no action bar; the next line relies on
        // that same check.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(preferenceManager.getJSONKeyStringObject("terms_conditions_privacy"));
        WebView webView = findViewById(R.id.webViewTerms);
        // The address is VariableBag.MAIN_URL with terms_conditions.php appended directly, so
        // MAIN_URL must end with a slash.
        webView.loadUrl(VariableBag.MAIN_URL + "terms_conditions.php");
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The up arrow finishes the activity, and the event is still passed on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
