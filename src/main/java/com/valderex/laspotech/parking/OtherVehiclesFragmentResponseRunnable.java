/*
 * Applies an OtherVehiclesFragment list response on the main thread. It caches the response in
 * preferences under "parkingResponce", then branches on the status. A status of "200", ignoring
 * case, shows the vehicle container, stores the response on the fragment and calls initVehicles.
 * Any other status shows the no-data panel with a localized message.
 */
package com.valderex.laspotech.parking;

import android.view.View;

import com.valderex.laspotech.networkResponce.ParkingListResponse;
import com.google.gson.Gson;

public final class OtherVehiclesFragmentResponseRunnable implements Runnable {
    private final OtherVehiclesFragment fragment;
    private final ParkingListResponse response;

    public OtherVehiclesFragmentResponseRunnable(OtherVehiclesFragment fragment, ParkingListResponse response) {
        this.fragment = fragment;
        this.response = response;
    }

    @Override
    public final void run() {
        OtherVehiclesFragment fragment = this.fragment;
        ParkingListResponse response = this.response;
        new Gson().toJson(response);
        fragment.preferenceManager.setObject("parkingResponce", response);
        // getStatus must be non-null here, or this comparison throws a NullPointerException before
        // any view changes.
        if (response.getStatus().equalsIgnoreCase("200")) {
            fragment.lin_root_vehicles.setVisibility(View.VISIBLE);
            fragment.linLayNoData.setVisibility(View.GONE);
            fragment.ps_barem.setVisibility(View.GONE);
            fragment.memberResponce1 = response;
            fragment.initVehicles();
            return;
        }
        fragment.linLayNoData.setVisibility(View.VISIBLE);
        fragment.lin_root_vehicles.setVisibility(View.GONE);
        fragment.ps_barem.setVisibility(View.GONE);
        fragment.tv_no_data.setText("" + fragment.preferenceManager.getJSONKeyStringObject("no_data"));
    }
}
