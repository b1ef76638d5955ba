/*
 * Falls back to the activity's default location whenever the device location task fails, ignoring
 * the exception.
 */
package com.dalvitro.pingplacepicker.ui

import com.google.android.gms.tasks.OnFailureListener

/**
 * Handles error getting the device location.
 */
class DefaultLocationFailureListener(private val activity: PlacePickerActivity)
    : OnFailureListener {

    override fun onFailure(task: Exception) {
        activity.setDefaultLocation()
    }
}
