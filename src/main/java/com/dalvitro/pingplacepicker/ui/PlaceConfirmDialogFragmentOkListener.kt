package com.dalvitro.pingplacepicker.ui

import android.content.DialogInterface

/**
 * DialogInterface.OnClickListener for the OK button on the place confirmation dialog.
 */
class PlaceConfirmDialogFragmentOkListener(private val fragment: PlaceConfirmDialogFragment) :
    DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface?, i: Int) {
        // Notify the listener with the selected place
        fragment.confirmListener?.onPlaceConfirmed(fragment.place)
        // Closes the dialog after the listener call; with no listener set, the dialog still
        // closes.
        fragment.dismiss()
    }
}
