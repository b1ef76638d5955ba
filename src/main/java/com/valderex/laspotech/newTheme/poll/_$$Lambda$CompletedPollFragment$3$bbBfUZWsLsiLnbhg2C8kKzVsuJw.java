package com.valderex.laspotech.newTheme.poll;

import android.util.Log;
import android.view.View;

import com.valderex.laspotech.newTheme.utils.Tools;

/**
 * Error path for the completed-poll request: the refresh spinner and loader stop, it shows the no-data
 * view with its text, toasts the network message and logs the throwable.
 */
public final class _$$Lambda$CompletedPollFragment$3$bbBfUZWsLsiLnbhg2C8kKzVsuJw implements Runnable {
    public final CompletedPollFragment$3 owner;
    public final Throwable f$1;

    public _$$Lambda$CompletedPollFragment$3$bbBfUZWsLsiLnbhg2C8kKzVsuJw(CompletedPollFragment$3 subscriber, Throwable e) {
        this.owner = subscriber;
        this.f$1 = e;
    }

    @Override
    public final void run() {
        CompletedPollFragment$3 subscriber = this.owner;
        Throwable e = this.f$1;
        subscriber.outer.swipeRefreshLayout.setRefreshing(false);
        subscriber.outer.lin_ps_load.setVisibility(View.GONE);
        // Texts come from the preference manager by key. The "" prefix turns a null value into the
        // text "null".
        subscriber.outer.textView.setText("" + subscriber.outer.preferenceManager.getJSONKeyStringObject("no_data"));
        subscriber.outer.linLayNoData.setVisibility(View.VISIBLE);
        Tools.toast(subscriber.outer.getActivity(), "" + subscriber.outer.preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
        Log.d("retrofitCall", "onError: " + e);
    }
}
