/*
 * Reacts to the location settings check. If the settings already satisfy the request, it starts a
 * non-animated device lookup. If they need resolution, it launches the resolution flow from the
 * activity and then starts another lookup.
 */
package com.dalvitro.pingplacepicker.ui

import android.content.IntentSender
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class LocationSettingsCompleteListener(private val activity: PlacePickerActivity) : OnCompleteListener<LocationSettingsResponse> {

    override fun onComplete(task: Task<LocationSettingsResponse>) {
        try {
            // getResult rethrows a failed task's ApiException, which sends unsatisfied settings to
            // the catch below.
            task.getResult(ApiException::class.java)
            activity.getDeviceLocation(false)
        } catch (exception: ApiException) {
            // Status codes other than RESOLUTION_REQUIRED are ignored, so the default location
            // stays in place.
            when (exception.statusCode) {
                LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> try {
                    val resolvable = exception as ResolvableApiException
                    resolvable.startResolutionForResult(
                        activity,
                        345
                    )
                    activity.getDeviceLocation(false)
                } catch (e: IntentSender.SendIntentException) {
                } catch (e: ClassCastException) {
                }
            }
        }
    }
}
