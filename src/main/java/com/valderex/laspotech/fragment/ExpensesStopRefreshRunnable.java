/*
 * Ends the pull-to-refresh animation on the expenses fragment's swipe layout; it touches no other
 * view.
 */
package com.valderex.laspotech.fragment;

public final class ExpensesStopRefreshRunnable implements Runnable {
    private final ExpensesBalancesheetFragment target;

    public ExpensesStopRefreshRunnable(ExpensesBalancesheetFragment target) {
        this.target = target;
    }

    @Override
    public final void run() {
        this.target.swipe.setRefreshing(false);
    }
}
