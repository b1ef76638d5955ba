/*
 * Pull-to-refresh handler that keeps the spinner showing and calls the fragment's init again to
 * reload the bills.
 */
package com.valderex.laspotech.bill;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class BillDetailRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final BillDetailFragment fragment;

    @Override
    public final void onRefresh() {
        // The success and error runnables switch the spinner back off.
        this.fragment.swipeRefreshLayout.setRefreshing(true);
        this.fragment.init();
    }

    public BillDetailRefreshListener(BillDetailFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
