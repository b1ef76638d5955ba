/*
 * Runnable that stops the pull-to-refresh indicator on the given fragment's swipe view by calling
 * setRefreshing(false).
 */
package com.valderex.laspotech.newTheme.loastandfound;

public final class LostAndFoundStopRefreshRunnable implements Runnable {
    public final LostAndFoundFragment fragment;

    public LostAndFoundStopRefreshRunnable(LostAndFoundFragment lostAndFoundFragment) {
        this.fragment = lostAndFoundFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.fragment.swipe.setRefreshing(false);
    }
}
