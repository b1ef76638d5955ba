/*
 * Delayed step of a detail-screen pull-to-refresh that turns the refresh spinner off, whatever the
 * reload's outcome.
 */
package com.valderex.laspotech.serviceProvider;

final class DetailRefreshDoneRunnable implements Runnable {
    private final ServiceProviderDetailActivity$3 owner;

    DetailRefreshDoneRunnable(ServiceProviderDetailActivity$3 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.pullToRefresh.setRefreshing(false);
    }
}
