/*
 * Stops the refreshing indicator of the fragment's arrivedVisitorFragmentSwipe view by calling
 * setRefreshing(false).
 */
package com.valderex.laspotech.visitor;

final class ArrivedExpectedStopRefreshRunnable implements Runnable {

    private final ArrivedExpectedVisitorFragment fragment;

    ArrivedExpectedStopRefreshRunnable(ArrivedExpectedVisitorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.arrivedVisitorFragmentSwipe.setRefreshing(false);
    }
}
