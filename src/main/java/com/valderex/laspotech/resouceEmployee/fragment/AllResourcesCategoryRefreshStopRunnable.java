/*
 * Stops the all-resources fragment's pull-to-refresh indicator when run; since it touches a view
 * it belongs on the UI thread.
 */
package com.valderex.laspotech.resouceEmployee.fragment;

public final class AllResourcesCategoryRefreshStopRunnable implements Runnable {
    public final AllResourcesCategoryFragment fragment;

    @Override
    public final void run() {
        this.fragment.allResourceFragPullToRefresh.setRefreshing(false);
    }

    public AllResourcesCategoryRefreshStopRunnable(AllResourcesCategoryFragment fragment) {
        this.fragment = fragment;
    }
}
