/*
 * Hides the MyResourceTimingActivity progress bar and stops its pull-to-refresh spinner, leaving
 * the list and no-data layouts untouched.
 */
package com.valderex.laspotech.resouceEmployee;

import android.view.View;

public final class HideLoadingIndicatorRunnable implements Runnable {
    public final MyResourceTimingActivity$1 subscriber;

    public HideLoadingIndicatorRunnable(MyResourceTimingActivity$1 subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public final void run() {
        subscriber.this$0.ps_bar.setVisibility(View.GONE);
        subscriber.this$0.pullToRefresh.setRefreshing(false);
    }
}
