/*
 * Ends the pull-to-refresh animation on the income fragment's swipe layout and changes nothing
 * else.
 */
package com.valderex.laspotech.fragment;

public final class IncomeBalanceSheetStopRefreshRunnable implements Runnable {
    private final IncomeBalanceSheetFragment outer;

    public IncomeBalanceSheetStopRefreshRunnable(IncomeBalanceSheetFragment outer) {
        this.outer = outer;
    }

    @Override
    public final void run() {
        this.outer.swipe.setRefreshing(false);
    }

}
