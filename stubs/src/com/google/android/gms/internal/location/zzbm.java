// Stand-in for Play services' location settings check in its GoogleApiClient form (LocationServices.SettingsApi, which
// play-services-location 20.0.0 makes of this class): the Play services app that answers it is missing here, so the check
// never answered. It answers as the SettingsClient stand-in does, from the device's location switch.
package com.google.android.gms.internal.location;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.SettingsApi;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;

public final class zzbm implements SettingsApi {
    @Override
    public PendingResult<LocationSettingsResult> checkLocationSettings(GoogleApiClient client, LocationSettingsRequest request) {
        Task<LocationSettingsResponse> check = new SettingsClient(client.getContext()).checkLocationSettings(request);
        Status status = check.isSuccessful() ? Status.RESULT_SUCCESS : ((ApiException) check.getException()).getStatus();
        return PendingResults.immediatePendingResult(new LocationSettingsResult(status, null));
    }
}
