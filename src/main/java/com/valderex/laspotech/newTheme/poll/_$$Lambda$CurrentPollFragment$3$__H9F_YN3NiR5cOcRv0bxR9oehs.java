/*
 * Runs on the outer current-poll fragment with the failed request's throwable, which it only logs.
 * The toast and log come before the no-data text is set, so the fragment ends in the empty state
 * whatever was listed before.
 */
package com.valderex.laspotech.newTheme.poll;

import android.util.Log;
import android.view.View;

import com.valderex.laspotech.newTheme.utils.Tools;

/**
 * Error path for the current-poll request: the refresh spinner and loader stop, toast, debug log,
 * then the no-data view with its text.
 */
public final class _$$Lambda$CurrentPollFragment$3$__H9F_YN3NiR5cOcRv0bxR9oehs implements Runnable {
    public final CurrentPollFragment$3 owner;
    public final Throwable f$1;

    public _$$Lambda$CurrentPollFragment$3$__H9F_YN3NiR5cOcRv0bxR9oehs(CurrentPollFragment$3 subscriber, Throwable e) {
        this.owner = subscriber;
        this.f$1 = e;
    }

    @Override
    public final void run() {
        CurrentPollFragment$3 subscriber = this.owner;
        Throwable e = this.f$1;
        subscriber.outer.swipeRefreshLayout.setRefreshing(false);
        subscriber.outer.lin_ps_load.setVisibility(View.GONE);
        // The "" + prefix turns a null lookup into the text "null" before it reaches the toast.
        Tools.toast(subscriber.outer.getActivity(), "" + subscriber.outer.preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
        Log.d("retrofitCall", "onError: " + e);
        subscriber.outer.textView.setText("" + subscriber.outer.preferenceManager.getJSONKeyStringObject("no_data"));
        subscriber.outer.linLayNoData.setVisibility(View.VISIBLE);
    }
}
