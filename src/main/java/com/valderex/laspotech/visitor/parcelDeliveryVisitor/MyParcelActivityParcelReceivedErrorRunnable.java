/*
 * Runs when the parcel-received request fails. It stops loading, shows a no-connection error
 * toast, and logs the message.
 */
package com.valderex.laspotech.visitor.parcelDeliveryVisitor;

import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

public final class MyParcelActivityParcelReceivedErrorRunnable implements Runnable{
    public final MyParcelActivity.ParcelListSubscriber.ParcelClickListener.ParcelReceivedSubscriber owner;
    public final Throwable data;

    public MyParcelActivityParcelReceivedErrorRunnable(MyParcelActivity.ParcelListSubscriber.ParcelClickListener.ParcelReceivedSubscriber owner, Throwable data) {
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void run() {
        // Three outer hops go from ParcelReceivedSubscriber to ParcelClickListener, then to
        // ParcelListSubscriber and finally to MyParcelActivity. This stops the loader that
        // MyParcelActivityReceivedDialogListener started before the call.
        owner.outer.outer.outer.tools.stopLoading();
        Tools.toast(owner.outer.outer.outer, "" + owner.outer.outer.outer.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
        Tools.log("error", "onError: " + data.getMessage());
    }
}
