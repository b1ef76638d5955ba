/*
 * Reloads the detail screen when the user pulls to refresh.
 */
package com.valderex.laspotech.serviceProvider;

import android.os.Handler;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

final class DetailRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final ServiceProviderDetailActivity$3 owner;

    DetailRefreshListener(ServiceProviderDetailActivity$3 owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh() {
        owner.activity.initcode();
        Handler handler = new Handler();
        // The no-argument Handler uses the calling thread's looper, and the spinner is cleared
        // 2500 ms later whether or not the reload has finished by then.
        handler.postDelayed(new DetailRefreshDoneRunnable(owner), 2500);
    }
}
