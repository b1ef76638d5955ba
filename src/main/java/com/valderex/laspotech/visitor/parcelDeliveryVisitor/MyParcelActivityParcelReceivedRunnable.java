/*
 * Applies the server's answer to marking a parcel as received. The loader always stops. On status
 * "200", compared ignoring case, a success toast is shown and the parcel list is fetched again;
 * other statuses show the server's message as an error toast.
 */
package com.valderex.laspotech.visitor.parcelDeliveryVisitor;

import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.newTheme.utils.Tools;

public final class MyParcelActivityParcelReceivedRunnable implements Runnable{
    public final MyParcelActivity.ParcelListSubscriber.ParcelClickListener.ParcelReceivedSubscriber owner;
    public final CommonResponse data;

    public MyParcelActivityParcelReceivedRunnable(MyParcelActivity.ParcelListSubscriber.ParcelClickListener.ParcelReceivedSubscriber owner, CommonResponse data) {
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void run() {
        owner.outer.outer.outer.tools.stopLoading();
        if (data.getStatus().equalsIgnoreCase("200")) {
            Tools.toast(owner.outer.outer.outer, data.getMessage(), 2);
            // The spinner is turned on before getMyParcels, and
            // MyParcelActivityParcelsLoadedRunnable turns it off again when the list arrives.
            owner.outer.outer.outer.swipe.setRefreshing(true);
            owner.outer.outer.outer.getMyParcels();
        } else {
            Tools.toast(owner.outer.outer.outer, data.getMessage(), 1);
        }
    }
}
