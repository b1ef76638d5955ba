/*
 * Only hides ps_bar1, reached through ResourceListActivity$4, without changing the time-slot or
 * no-data layouts.
 */
package com.valderex.laspotech.resouceEmployee;

import android.view.View;

public final class HideProgressRunnable implements Runnable {
    public final ResourceListActivity$4 subscriber;

    public HideProgressRunnable(ResourceListActivity$4 subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public final void run() {
        subscriber.this$0.ps_bar1.setVisibility(View.GONE);
    }
}
