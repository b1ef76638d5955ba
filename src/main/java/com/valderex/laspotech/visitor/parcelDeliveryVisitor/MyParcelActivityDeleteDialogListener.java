/*
 * Confirms deletion of one parcel visitor entry from its dialog. Delete requests are sent only for
 * entries whose status is not "2"; other entries get an error toast instead. The activity is
 * reached through owner.outer.outer, going from ParcelClickListener to ParcelListSubscriber to
 * MyParcelActivity.
 */
package com.valderex.laspotech.visitor.parcelDeliveryVisitor;

import com.valderex.laspotech.networkResponce.ParcelResponse;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;
import com.valderex.laspotech.newTheme.utils.Tools;

public final class MyParcelActivityDeleteDialogListener implements FincasysDialog.FincasysDialogListener{
    public final MyParcelActivity.ParcelListSubscriber.ParcelClickListener owner;
    public final ParcelResponse.Parcel data;

    public MyParcelActivityDeleteDialogListener(MyParcelActivity.ParcelListSubscriber.ParcelClickListener owner, ParcelResponse.Parcel data) {
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void onClick(FincasysDialog dialog) {
        // Status "2" means the visitor has not exited yet, so the history cannot be deleted
        if (!data.getVisitorStatus().equalsIgnoreCase("2")) {
            // Sends the visitor's name, the visitor id and the logged-in user's registered id to
            // the activity's DeleteVisitors.
            owner.outer.outer.DeleteVisitors(data.getVisitorName(), data.getVisitorId(), owner.outer.outer.preferenceManager.getRegisteredUserId());
        } else {
            // Toast type 1 is the failure code used elsewhere in these files, and 2 is the success
            // code. The dialog is left open here.
            Tools.toast(owner.outer.outer, owner.outer.outer.preferenceManager.getJSONKeyStringObject("after_visitor_exit_you_can_delete_history"), 1);
        }
    }
}
