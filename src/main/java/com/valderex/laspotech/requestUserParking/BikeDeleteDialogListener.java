/*
 * Runs the vehicle delete when the confirm button of a dialog fires. It passes the stored number
 * to the fragment's callCarDelete, which it reaches through the bike listener.
 */
package com.valderex.laspotech.requestUserParking;

import com.valderex.laspotech.newTheme.utils.FincasysDialog;

public final class BikeDeleteDialogListener implements FincasysDialog.FincasysDialogListener {
    public final ParkingFragment$2$2 listener;
    /**
     * Vehicle number captured when the dialog listener is built; it is the only argument to the
     * delete call.
     */
    public final String vehicleNo;

    @Override
    public final void onClick(FincasysDialog fincasysDialog) {
        ParkingFragment$2$2 listener = this.listener;
        String vehicleNumber = this.vehicleNo;
        listener.outer.parkingFragment.callCarDelete(vehicleNumber);
    }

    public BikeDeleteDialogListener(ParkingFragment$2$2 bikeListener, String vehicleNo) {
        this.listener = bikeListener;
        this.vehicleNo = vehicleNo;
    }
}
