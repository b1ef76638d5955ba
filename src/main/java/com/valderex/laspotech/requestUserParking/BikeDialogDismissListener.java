/*
 * Closes the parking fragment's dialog and then hides the soft keyboard when the bike dialog's
 * close view is tapped.
 */
package com.valderex.laspotech.requestUserParking;

import android.view.View;

import com.valderex.laspotech.newTheme.utils.Tools;

public final class BikeDialogDismissListener implements View.OnClickListener {
    public final ParkingFragment$2$2 listener;

    @Override
    public final void onClick(View view) {
        ParkingFragment$2$2 listener = this.listener;
        // The fragment's dialogBuilder must already exist when this view is tapped, because it is
        // dismissed without a check.
        listener.outer.parkingFragment.dialogBuilder.dismiss();
        Tools.hideSoftKeyboard(listener.outer.parkingFragment.getActivity());
    }

    public BikeDialogDismissListener(ParkingFragment$2$2 bikeListener) {
        this.listener = bikeListener;
    }
}
