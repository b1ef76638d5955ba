/*
 * Hides the soft keyboard and then closes the parking fragment's dialog when the car dialog's
 * close view is tapped.
 */
package com.valderex.laspotech.requestUserParking;

import android.view.View;

import com.valderex.laspotech.newTheme.utils.Tools;

public final class CarDialogDismissListener implements View.OnClickListener {
    public final ParkingFragment$2$1 listener;

    @Override
    public final void onClick(View view) {
        ParkingFragment$2$1 listener = this.listener;
        // The keyboard is hidden first and the dialog closed second, the reverse of the bike close
        // handler.
        Tools.hideSoftKeyboard(listener.outer.parkingFragment.getActivity());
        listener.outer.parkingFragment.dialogBuilder.dismiss();
    }

    public CarDialogDismissListener(ParkingFragment$2$1 carListener) {
        this.listener = carListener;
    }
}
