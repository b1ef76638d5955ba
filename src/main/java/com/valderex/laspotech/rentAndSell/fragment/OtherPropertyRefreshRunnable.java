/*
 * Turns off the refreshing indicator of the fragment's swipe_refresh view when run, and has no
 * other effect.
 */
package com.valderex.laspotech.rentAndSell.fragment;

public final class OtherPropertyRefreshRunnable
        implements Runnable {
    public final OtherPropertyFragment fragment;

    public OtherPropertyRefreshRunnable(OtherPropertyFragment sOSFragment) {
        this.fragment = sOSFragment;
    }

    @Override
    public final void run() {
        this.fragment.swipe_refresh.setRefreshing(false);
    }
}
