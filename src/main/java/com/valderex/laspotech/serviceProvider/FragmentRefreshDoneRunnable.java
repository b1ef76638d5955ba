/*
 * Ends the pull-to-refresh spinner of the service-provider fragment; it touches only the spinner,
 * not the list data.
 */
package com.valderex.laspotech.serviceProvider;

final class FragmentRefreshDoneRunnable implements Runnable {
    private final ServiceProviderFragment fragment;

    FragmentRefreshDoneRunnable(ServiceProviderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.pullToRefresh.setRefreshing(false);
    }
}
