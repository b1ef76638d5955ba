/*
 * Fills MyParcelActivity from a parcel list response. The refresh spinner and loader are always
 * cleared first. A "200" status shows the list with a fresh adapter and resets the search; any
 * other status shows the "no_data" panel, which is the same empty state
 * MyParcelActivityLoadErrorRunnable sets.
 */
package com.valderex.laspotech.visitor.parcelDeliveryVisitor;

import android.view.View;

import com.valderex.laspotech.networkResponce.ParcelResponse;
import com.valderex.laspotech.visitor.adapter.ParcelAdapter;

public final class MyParcelActivityParcelsLoadedRunnable implements Runnable {
    public final MyParcelActivity.ParcelListSubscriber owner;
    public final ParcelResponse data;

    public MyParcelActivityParcelsLoadedRunnable(MyParcelActivity.ParcelListSubscriber owner, ParcelResponse data) {
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void run() {
        owner.outer.swipe.setRefreshing(false);
        owner.outer.lin_ps_load.setVisibility(View.GONE);
        if (data.getStatus().equalsIgnoreCase("200")) {
            owner.outer.rvParcel.setVisibility(View.VISIBLE);
            owner.outer.relativeSearchCart.setVisibility(View.VISIBLE);
            owner.outer.imgFilter.setVisibility(View.VISIBLE);
            owner.outer.linLayNoData.setVisibility(View.GONE);
            owner.outer.swipe.setVisibility(View.VISIBLE);
            owner.outer.relLayFilter.setVisibility(View.GONE);
            // The activity's list is replaced wholesale. A new ParcelAdapter is built on it for
            // every load instead of updating the old adapter.
            owner.outer.parcelList = data.getParcel();
            owner.outer.parcelAdapter = new ParcelAdapter(owner.outer, owner.outer.parcelList);
            owner.outer.rvParcel.setAdapter(owner.outer.parcelAdapter);
            // The click listener must be set again here because the adapter was just replaced; the
            // previous adapter's listener goes with it.
            owner.outer.parcelAdapter.setOnClickListener(new MyParcelActivity.ParcelListSubscriber.ParcelClickListener(owner));
            // Clearing the search text and hiding its close icon keeps a stale query from
            // appearing over the freshly loaded, unfiltered list.
            owner.outer.etSearch.setText("");
            owner.outer.imgClose.setVisibility(View.GONE);
        } else {
            // Unlike the success branch, imgFilter is left as it was.
            owner.outer.relativeSearchCart.setVisibility(View.GONE);
            owner.outer.rvParcel.setVisibility(View.GONE);
            owner.outer.swipe.setVisibility(View.VISIBLE);
            owner.outer.linLayNoData.setVisibility(View.VISIBLE);
            owner.outer.tv_no_data.setText(owner.outer.preferenceManager.getJSONKeyStringObject("no_data"));
            owner.outer.relLayFilter.setVisibility(View.GONE);
        }
    }
}
