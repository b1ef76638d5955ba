/*
 * Applies a VisitorVehiclesFragment visitor parking response on the main thread. The response is
 * cached in preferences under "getVisitorParkingList" before its status is checked. A status of
 * "200", ignoring case, shows the vehicle container, stores the response on the fragment and calls
 * initVehicles. Any other status shows the no-data panel with a localized message.
 */
package com.valderex.laspotech.parking;

import android.view.View;
import android.widget.TextView;

import com.valderex.laspotech.networkResponce.ParkingListResponse;
import com.google.gson.Gson;

public final class VisitorVehiclesFragmentResponseRunnable implements Runnable {
    private final VisitorVehiclesFragment fragment;
    private final ParkingListResponse response;

    public VisitorVehiclesFragmentResponseRunnable(VisitorVehiclesFragment fragment, ParkingListResponse response) {
        this.fragment = fragment;
        this.response = response;
    }

    @Override
    public final void run() {
        VisitorVehiclesFragment fragment = this.fragment;
        ParkingListResponse response = this.response;
        new Gson().toJson(response);
        // Caching happens before the check, so a non-200 response also replaces the stored list.
        fragment.preferenceManager.setObject("getVisitorParkingList", response);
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
        TextView tv_no_data = fragment.tv_no_data;
        // Prefixing with an empty string turns a null lookup into the text "null" instead of
        // throwing.
        tv_no_data.setText("" + fragment.preferenceManager.getJSONKeyStringObject("no_data"));
    }
}
