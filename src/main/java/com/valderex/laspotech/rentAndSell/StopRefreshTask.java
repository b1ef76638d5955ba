/*
 * Runnable that stops the buy screen's refresh spinner by calling setRefreshing(false) on its
 * swipe_refresh view.
 */
package com.valderex.laspotech.rentAndSell;

public final class StopRefreshTask implements Runnable {
    public final BuyNewActivity activity;

    public StopRefreshTask(BuyNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.swipe_refresh.setRefreshing(false);
    }
}
