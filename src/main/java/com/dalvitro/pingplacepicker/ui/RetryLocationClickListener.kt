/*
 * Starts a new device location lookup when the snackbar's retry action is clicked.
 */
package com.dalvitro.pingplacepicker.ui

import android.view.View

class RetryLocationClickListener(private val activity: PlacePickerActivity, private val animate: Boolean) : View.OnClickListener{
    override fun onClick(v: View?) {
        activity.getDeviceLocation(animate)
    }
}
