/*
 * Stops the my-resources fragment's pull-to-refresh indicator when run; since it touches a view it
 * belongs on the UI thread.
 */
package com.valderex.laspotech.resouceEmployee.fragment;

public final class MyResourcesRefreshStopRunnable implements Runnable {
    public final MyResourcesFragment fragment;

    @Override
    public final void run() {
        this.fragment.myResourcesFragPullToRefresh.setRefreshing(false);
    }

    public MyResourcesRefreshStopRunnable(MyResourcesFragment fragment) {
        this.fragment = fragment;
    }
}
