/*
 * Handles a failed resource-timing request: stops both loading indicators, hides the timing list,
 * shows the no-data layout with the localized "no_data" text, and toasts the error message. It
 * leaves fabAddTime as it was, unlike the success path in ResourceTimingResponseRunnable, which
 * sets it from the response.
 */
package com.valderex.laspotech.resouceEmployee;

import android.view.View;

import com.valderex.laspotech.newTheme.utils.Tools;

public final class ShowResourceTimingErrorRunnable implements Runnable {
    public final MyResourceTimingActivity$1 subscriber;
    public final Throwable error;

    public ShowResourceTimingErrorRunnable(MyResourceTimingActivity$1 subscriber, Throwable error) {
        this.subscriber = subscriber;
        this.error = error;
    }

    @Override
    public final void run() {
        subscriber.this$0.ps_bar.setVisibility(View.GONE);
        subscriber.this$0.pullToRefresh.setRefreshing(false);
        subscriber.this$0.linLayNoData.setVisibility(View.VISIBLE);
        subscriber.this$0.recyclerViewTiming.setVisibility(View.GONE);
        MyResourceTimingActivity activity = subscriber.this$0;
        activity.tv_no_data.setText(activity.preferenceManager.getJSONKeyStringObject("no_data"));
        Tools.toast(subscriber.this$0, error.getMessage(), 1);
    }
}
