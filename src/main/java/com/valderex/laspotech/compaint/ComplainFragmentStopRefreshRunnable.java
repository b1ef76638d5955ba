package com.valderex.laspotech.compaint;

/**
 * Extracted lambda body for {@link ComplainFragment}. Variables captured from the enclosing scope are final fields.
 */
public final class ComplainFragmentStopRefreshRunnable implements Runnable {
    public final ComplainFragment fragment;

    public ComplainFragmentStopRefreshRunnable(ComplainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Ends the pull-to-refresh spinner. It runs on a fixed delay, not when the reload
        // finishes.
        fragment.complainFragPullToRefresh.setRefreshing(false);
    }
}
