/*
 * Runs the failure path of the bill list request. It logs the error, stops the refresh spinner,
 * hides the list, bottom bar and loading view, shows the no-data panel with its localized text and
 * toasts a localized no-connection message.
 */
package com.valderex.laspotech.bill;

import android.util.Log;

import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

public final class BillDetailErrorRunnable implements Runnable {
    public final BillDetailSubscriber subscriber;
    public final Throwable error;

    @Override
    public final void run() {
        Log.e("retrofitCall", "onError: " + this.error.getMessage());
        this.subscriber.fragment.swipeRefreshLayout.setRefreshing(false);
        // Android defines 8 as View.GONE and 0 as View.VISIBLE.
        this.subscriber.fragment.ListOfBill.setVisibility(8);
        this.subscriber.fragment.llBottom.setVisibility(8);
        this.subscriber.fragment.linLayNoData.setVisibility(0);
        this.subscriber.fragment.Nodata.setText(this.subscriber.fragment.preferenceManager.getJSONKeyStringObject("no_data"));
        this.subscriber.fragment.lin_ps_load.setVisibility(8);
        Tools.toast(this.subscriber.fragment.getActivity(), new StringBuilder().append("").append(this.subscriber.fragment.preferenceManager.getJSONKeyStringObject("no_internet_connection")).toString(), VariableBag.ERROR);
        Log.e("error", "onError: " + this.error.getLocalizedMessage());
    }

    public BillDetailErrorRunnable(BillDetailSubscriber subscriber, Throwable error) {
        super();
        this.subscriber = subscriber;
        this.error = error;
    }
}
