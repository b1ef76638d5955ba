/*
 * Runs the vehicle delete when a dialog's confirm button fires. It hands the stored number to the
 * fragment's callCarDelete through the car listener.
 */
package com.valderex.laspotech.requestUserParking;

import com.valderex.laspotech.newTheme.utils.FincasysDialog;

public final class CarDeleteDialogListener implements FincasysDialog.FincasysDialogListener {
    public final ParkingFragment$2$1 listener;
    /**
     * Vehicle number fixed at construction and used as the only argument to callCarDelete.
     */
    public final String vehicleNo;

    @Override
    public final void onClick(FincasysDialog fincasysDialog) {
        ParkingFragment$2$1 listener = this.listener;
        String vehicleNumber = this.vehicleNo;
        listener.outer.parkingFragment.callCarDelete(vehicleNumber);
    }

    public CarDeleteDialogListener(ParkingFragment$2$1 carListener, String vehicleNo) {
        this.listener = carListener;
        this.vehicleNo = vehicleNo;
    }
}
