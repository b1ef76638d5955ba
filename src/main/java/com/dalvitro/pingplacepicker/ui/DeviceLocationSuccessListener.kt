/*
 * Handles a device location result. A real fix centers the map and loads nearby places. A null fix
 * is retried once a second while the activity's shared retry counter allows. After that it uses
 * the default location, runs a location settings check and shows an indefinite snackbar whose
 * action starts a new lookup.
 */
package com.dalvitro.pingplacepicker.ui

import android.location.Location
import android.os.Handler
import com.valderex.laspotech.R
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.snackbar.Snackbar

/**
 * Listens for the result of the device location.
 */
class DeviceLocationSuccessListener(
    private val activity: PlacePickerActivity,
    private val animate: Boolean
) : OnSuccessListener<Location?> {

    override fun onSuccess(location: Location?) {
        if (location == null) {
            // A null fix with retries left decrements the counter stored on the activity. Starting
            // from 3, the fourth null in a row reaches the fallback branch.
            if (activity.maxLocationRetries > 0) {
                // Retry up to maximum
                activity.maxLocationRetries--

                // Wait 1 second for next retry attempt
                val retryRunnable = LocationRetryRunnable(activity, animate)
                // Handler() binds to the calling thread's Looper, so the retry runs on that thread
                // after 1000 ms.
                Handler().postDelayed(retryRunnable, 1000L)
            } else {
                // No more retries, so just use the default location
                activity.setDefaultLocation()

                // Enable location settings
                val locationRequest = LocationRequest.create()
                    .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                    .setInterval(5000)
                    .setFastestInterval(5000)

                val builder = LocationSettingsRequest.Builder()
                    .addLocationRequest(locationRequest)
                builder.setAlwaysShow(true)

                val builder2 = LocationSettingsRequest.Builder()
                    .addLocationRequest(locationRequest)
                builder2.setNeedBle(true)

                // The completion listener may prompt the user to change settings and then starts
                // another non-animated lookup.
                val result = LocationServices.getSettingsClient(activity).checkLocationSettings(builder.build())
                result.addOnCompleteListener(
                    LocationSettingsCompleteListener(activity)
                )

                // Tell the user that location could not be found
                Snackbar.make(
                    activity.coordinator,
                    R.string.picker_location_unavailable,
                    Snackbar.LENGTH_INDEFINITE
                )
                    .setAction(
                        R.string.places_try_again,
                        RetryLocationClickListener(activity, animate)
                    )
                    .show()
            }
        } else {
            // Move map to the device location, and show nearby places
            val deviceLocation = LatLng(location.latitude, location.longitude)
            activity.lastKnownLocation = deviceLocation

            val update = CameraUpdateFactory.newLatLngZoom(deviceLocation, activity.defaultZoom)
            // The animate flag picks a smooth pan or an instant jump. If googleMap is null, the
            // camera update is skipped but nearby places still load.
            if (animate) {
                activity.googleMap?.animateCamera(update)
            } else {
                activity.googleMap?.moveCamera(update)
            }

            // Load nearby places
            activity.loadNearbyPlaces()
        }
    }
}
