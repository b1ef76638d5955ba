/*
 * Reports a failed expenses request by posting an ExpensesErrorUiRunnable, built with the same
 * fragment and error, to the activity's UI thread.
 */
package com.valderex.laspotech.fragment;

public final class ExpensesErrorRunnable implements Runnable {
    private final ExpensesBalancesheetFragment outer;
    private final Throwable th;

    public ExpensesErrorRunnable(ExpensesBalancesheetFragment outer, Throwable error) {
        this.outer = outer;
        this.th = error;
    }

    @Override
    public final void run() {
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity.
        this.outer.requireActivity().runOnUiThread(new ExpensesErrorUiRunnable(this.outer, th));
    }
}
