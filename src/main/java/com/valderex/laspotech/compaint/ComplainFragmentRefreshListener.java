/*
 * Handles a pull-to-refresh on the complaint list: shows the refresh spinner, clears the search
 * field and its close icon, and reloads through initCode. The spinner is hidden after a fixed 2500
 * ms delay, not when the load finishes.
 */
package com.valderex.laspotech.compaint;

import android.os.Handler;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Extracted lambda body for {@link ComplainFragment}. Variables captured from the enclosing scope are final fields.
 */
public final class ComplainFragmentRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ComplainFragment fragment;

    public ComplainFragmentRefreshListener(ComplainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        fragment.complainFragPullToRefresh.setRefreshing(true);
        fragment.etSearch.getText().clear();
        fragment.imgClose.setVisibility(View.GONE);
        fragment.initCode();
        Handler handler = new Handler();
        handler.postDelayed(new ComplainFragmentStopRefreshRunnable(fragment), 2500);
    }
}
