/*
 * Confirms that a parcel was received. It closes the dialog, shows loading, and sends the
 * parcelReceived request, whose result goes to ParcelReceivedSubscriber.
 */
package com.valderex.laspotech.visitor.parcelDeliveryVisitor;

import com.valderex.laspotech.networkResponce.ParcelResponse;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;

import rx.schedulers.Schedulers;

public final class MyParcelActivityReceivedDialogListener implements FincasysDialog.FincasysDialogListener{
    public final MyParcelActivity.ParcelListSubscriber.ParcelClickListener owner;
    public final ParcelResponse.Parcel data;

    public MyParcelActivityReceivedDialogListener(MyParcelActivity.ParcelListSubscriber.ParcelClickListener owner, ParcelResponse.Parcel data) {
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void onClick(FincasysDialog dialog) {
        dialog.dismiss();
        owner.outer.outer.tools.showLoading();
        // The society, unit, user, full name and language come from stored preferences; the
        // gatekeeper's mobile and the collect id come from the parcel. Work runs on the io
        // scheduler, and results are delivered on a new background thread, not the main thread.
        owner.outer.outer.call.parcelReceived("parcelReceived",
                owner.outer.outer.preferenceManager.getSocietyId(),
                owner.outer.outer.preferenceManager.getUnitId(),
                owner.outer.outer.preferenceManager.getRegisteredUserId(),
                data.getGatekeeperMobile(),
                owner.outer.outer.preferenceManager.getKeyValueString("fullName"),
                data.getParcelCollectMasterId(),
                owner.outer.outer.preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new MyParcelActivity.ParcelListSubscriber.ParcelClickListener.ParcelReceivedSubscriber(owner));
    }
}
