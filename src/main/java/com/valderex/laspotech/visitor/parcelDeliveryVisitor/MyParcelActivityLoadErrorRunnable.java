/*
 * Runs when loading the parcel list fails. It shows a no-connection error toast, logs the error,
 * and switches the screen to its empty state.
 */
package com.valderex.laspotech.visitor.parcelDeliveryVisitor;

import android.view.View;

import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

public final class MyParcelActivityLoadErrorRunnable implements Runnable {
    public final MyParcelActivity.ParcelListSubscriber owner;
    public final Throwable data;

    public MyParcelActivityLoadErrorRunnable(MyParcelActivity.ParcelListSubscriber owner, Throwable data) {
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void run() {
        Tools.toast(owner.outer, "" + owner
                .outer.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
        Tools.log("error", "onError: " + data.getMessage());
        // The end state matches the non-200 branch of MyParcelActivityParcelsLoadedRunnable. The
        // list, loader, search bar and filter panel are hidden, and the refresh spinner is
        // stopped. The swipe layout stays visible so the "no_data" panel can show inside it.
        owner.outer.rvParcel.setVisibility(View.GONE);
        owner.outer.lin_ps_load.setVisibility(View.GONE);
        owner.outer.swipe.setRefreshing(false);
        owner.outer.swipe.setVisibility(View.VISIBLE);
        owner.outer.relativeSearchCart.setVisibility(View.GONE);
        owner.outer.linLayNoData.setVisibility(View.VISIBLE);
        owner.outer.tv_no_data.setText(owner.outer.preferenceManager.getJSONKeyStringObject("no_data"));
        owner.outer.relLayFilter.setVisibility(View.GONE);
    }
}
