/*
 * Stops the pull-to-refresh spinner. The refresh listener posts it with a fixed delay instead of
 * tying it to the end of the load.
 */
package com.valderex.laspotech.newTheme.requests;

public final class RequestFragmentStopRefreshRunnable implements Runnable {
    public final RequestFragment fragment;

    @Override
    public final void run() {
        this.fragment.pullToRefresh.setRefreshing(false);
    }

    public RequestFragmentStopRefreshRunnable(RequestFragment fragment) {
        this.fragment = fragment;
    }
}
