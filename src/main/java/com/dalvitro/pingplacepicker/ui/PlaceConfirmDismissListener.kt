/*
 * Closes the place confirmation dialog when its button is pressed, without notifying any confirm
 * listener.
 */
package com.dalvitro.pingplacepicker.ui

import android.content.DialogInterface

/**
 * Listener for dismissing place confirm dialog.
 */
class PlaceConfirmDismissListener(private val fragment: PlaceConfirmDialogFragment) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface?, i: Int) {
        fragment.dismiss()
    }
}
