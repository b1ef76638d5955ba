/*
 * Handles pull-to-refresh on the request list. It shows the spinner, clears the search text and
 * hides its clear icon, then reloads through initCode. It schedules the spinner to stop after 2500
 * ms, whether or not the load has finished by then.
 */
package com.valderex.laspotech.newTheme.requests;

import android.os.Handler;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RequestFragmentRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final RequestFragment fragment;

    @Override
    public final void onRefresh() {
        RequestFragment current = this.fragment;
        current.pullToRefresh.setRefreshing(true);
        current.etSearch.getText().clear();
        current.imgClose.setVisibility(8);
        current.initCode();
        (new Handler()).postDelayed(new RequestFragmentStopRefreshRunnable(current), 2500L);
    }

    public RequestFragmentRefreshListener(RequestFragment fragment) {
        this.fragment = fragment;
    }
}
