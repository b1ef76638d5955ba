/*
 * Acts on the result of a location settings check for the detail activity. When the settings
 * already satisfy the request, it shows the loading indicator and opens the nearby-provider map
 * one second later on the main thread. When the user can fix the settings, it starts the system
 * dialog for that. Any other status code is ignored.
 */
package com.valderex.laspotech.serviceProvider;

import android.content.IntentSender;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

final class LocationSettingsCallback implements ResultCallback {
    private final ServiceProviderDetailActivity activity;

    LocationSettingsCallback(ServiceProviderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Result result) {
        // The cast assumes this callback was registered for a location settings request; any other
        // Result type throws ClassCastException.
        LocationSettingsResult settingsResult = (LocationSettingsResult) result;
        final Status status = settingsResult.getStatus();
        switch (status.getStatusCode()) {
            case LocationSettingsStatusCodes.SUCCESS:
                activity.tools.showLoading();
                Handler handler = new Handler(Looper.getMainLooper());
                // OpenNearByRunnable stops the loading indicator that was shown just before it.
                handler.postDelayed(
                        // Runnable to be triggered after specified delay
                        new OpenNearByRunnable(activity),
                        1000 // delay milliseconds
                );
                break;
            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                // The user's answer comes back to the activity's onActivityResult with request
                // code 1000, so the activity has to handle that code to continue.
                try {
                    // Ask the user to turn on location
                    status.startResolutionForResult(activity,
                            1000);
                } catch (IntentSender.SendIntentException e) {
                    // Ignore the error.
                    e.getMessage();
                }
                break;
        }
    }
}
