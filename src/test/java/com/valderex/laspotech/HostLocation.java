package com.valderex.laspotech;

import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's fused location (robolectric.properties): play-services-location asks the Play services app for the
 * phone's last location, and this host lacks it, so the answer would always be a failure. Here the answer is the
 * phone's own last GPS fix (the LocationManager's, which the start sets from app.latitude / app.longitude), or null
 * while it has none, as Play services answers.
 */
@Implements(value = FusedLocationProviderClient.class, isInAndroidSdk = false)
public class HostLocation {
    @Implementation
    protected Task<Location> getLastLocation() {
        LocationManager phone = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        return Tasks.forResult(phone.getLastKnownLocation(LocationManager.GPS_PROVIDER));
    }
}
