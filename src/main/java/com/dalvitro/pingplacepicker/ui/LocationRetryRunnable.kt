/*
 * Restarts the device location lookup on the activity, keeping the original animation choice.
 */
package com.dalvitro.pingplacepicker.ui

/**
 * Retries getting the device location.
 */
class LocationRetryRunnable(
    private val activity: PlacePickerActivity,
    private val animate: Boolean
) : Runnable {

    override fun run() {
        activity.getDeviceLocation(animate)
    }
}
