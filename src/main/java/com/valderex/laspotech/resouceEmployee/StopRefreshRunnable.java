/*
 * Stops the refresh spinner of the activity's resourceListActivitySwip_layout and does nothing
 * else.
 */
package com.valderex.laspotech.resouceEmployee;

public final class StopRefreshRunnable implements Runnable {
    public final ResourceListActivity activity;

    public StopRefreshRunnable(ResourceListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.resourceListActivitySwip_layout.setRefreshing(false);
    }
}
