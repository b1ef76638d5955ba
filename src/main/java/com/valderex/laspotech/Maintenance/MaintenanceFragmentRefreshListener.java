/*
 * Handles a swipe-to-refresh on the maintenance fragment by keeping its spinner showing and asking
 * the fragment to reload through init.
 */
package com.valderex.laspotech.Maintenance;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class MaintenanceFragmentRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MaintenanceFragment fragment;

    @Override
    public final void onRefresh() {
        this.fragment.swipeRefreshLayout.setRefreshing(true);
        this.fragment.init();
    }

    public MaintenanceFragmentRefreshListener(MaintenanceFragment fragment) {
        this.fragment = fragment;
    }
}
