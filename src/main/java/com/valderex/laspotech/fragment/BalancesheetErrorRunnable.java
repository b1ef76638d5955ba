/*
 * Handles a failed balance sheet request. It stops the pull-to-refresh spinner, shows the
 * localized "no data" text, toasts the no-connection message and logs the error.
 */
package com.valderex.laspotech.fragment;

import android.util.Log;

import com.valderex.laspotech.newTheme.utils.Tools;

public final class BalancesheetErrorRunnable implements Runnable {
    private final BalancesheetFragment outer;
    private final Throwable th;

    public BalancesheetErrorRunnable(BalancesheetFragment outer, Throwable error) {
        this.outer = outer;
        this.th = error;
    }

    @Override
    public final void run() {
        this.outer.swipe.setRefreshing(false);
        this.outer.tvNoData.setText(this.outer.preferenceManager.getJSONKeyStringObject("no_data"));
        // The empty-string prefix always yields a String, so a null lookup result reaches the
        // toast as the text "null".
        Tools.toast(this.outer.getActivity(), "" + this.outer.preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
        Log.e("retrofitCall", "onError: " + th.getMessage());
    }

}
