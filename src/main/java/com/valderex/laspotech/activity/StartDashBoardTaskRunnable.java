/*
 * Runnable that starts a new DashBoardActivity$22 for the activity, executed with an empty Integer
 * argument array.
 */
package com.valderex.laspotech.activity;

public final class StartDashBoardTaskRunnable implements Runnable {
    public final DashBoardActivity activity;

    @Override
    public final void run() {
        new DashBoardActivity$22(activity).execute(new Integer[0]);
    }

    public StartDashBoardTaskRunnable(DashBoardActivity activity) {
        this.activity = activity;
    }
}
