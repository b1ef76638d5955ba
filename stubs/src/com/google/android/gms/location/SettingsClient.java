// Stand-in for Play services' location settings check (SettingsClient of play-services-location, which the
// registry serves, but whose check is answered by the Play services app, which this host lacks: there it fails
// with API_NOT_CONNECTED). It answers from the device's own location switch: satisfied while location is on,
// else RESOLUTION_REQUIRED with the system's location settings screen as the way to fix it.
package com.google.android.gms.location;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import androidx.core.location.LocationManagerCompat;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SettingsClient {
    private final Context context;

    public SettingsClient(Activity activity) {
        this((Context) activity);
    }

    public SettingsClient(Context context) {
        this.context = context;
    }

    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (lm != null && LocationManagerCompat.isLocationEnabled(lm)) {
            boolean gps = lm.isProviderEnabled(LocationManager.GPS_PROVIDER), network = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            return Tasks.forResult(new LocationSettingsResponse(new LocationSettingsResult(Status.RESULT_SUCCESS,
                    new LocationSettingsStates(gps, network, false, gps, network, false))));
        }
        PendingIntent fix = PendingIntent.getActivity(context, 0, new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE);
        return Tasks.forException(new ResolvableApiException(new Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED, "Location is off", fix)));
    }
}
