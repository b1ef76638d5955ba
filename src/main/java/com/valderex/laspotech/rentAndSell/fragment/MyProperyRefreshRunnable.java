/*
 * Turns off the refreshing indicator of the fragment's swipe_refresh view when run, and does
 * nothing else.
 */
package com.valderex.laspotech.rentAndSell.fragment;

public final class MyProperyRefreshRunnable
        implements Runnable {
    public final MyProperyFragment fragment;

    public MyProperyRefreshRunnable(MyProperyFragment sOSFragment) {
        this.fragment = sOSFragment;
    }

    @Override
    public final void run() {
        this.fragment.swipe_refresh.setRefreshing(false);
    }
}
