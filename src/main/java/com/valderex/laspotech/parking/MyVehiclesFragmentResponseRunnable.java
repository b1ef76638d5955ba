/*
 * Applies a MyVehiclesFragment parking response on the main thread. The response is first cached
 * in preferences under "myParkingResponce", and then its status decides the screen. A status of
 * "200", compared ignoring case, shows the content, builds it through initView and fills both
 * count labels from the size of the getMyParking list. Any other status shows the no-data panel.
 */
package com.valderex.laspotech.parking;

import android.view.View;

import com.valderex.laspotech.networkResponce.ParkingResponse;
import com.google.gson.Gson;

public final class MyVehiclesFragmentResponseRunnable implements Runnable {
    private final MyVehiclesFragment fragment;
    private final ParkingResponse response;

    public MyVehiclesFragmentResponseRunnable(MyVehiclesFragment fragment, ParkingResponse response) {
        this.fragment = fragment;
        this.response = response;
    }

    @Override
    public final void run() {
        MyVehiclesFragment fragment = this.fragment;
        ParkingResponse response = this.response;
        new Gson().toJson(response);
        // The response is cached before the status check, so a non-200 response also replaces the
        // stored one.
        fragment.preferenceManager.setObject("myParkingResponce", response);
        if (response.getStatus().equalsIgnoreCase("200")) {
            fragment.root_linear.setVisibility(View.VISIBLE);
           fragment.ps_barem.setVisibility(View.GONE);
           fragment.linLayNoData.setVisibility(View.GONE);
           fragment.initView(response);

           // With a vehicles label L and 3 entries, the text becomes "L : 3".
           fragment.tv_my_vehicles_count.setText(fragment.preferenceManager.getJSONKeyStringObject("vehicles")+" : "+response.getMyParking().size());
            fragment.tv_my_park_count.setText(fragment.preferenceManager.getJSONKeyStringObject("parking")+response.getMyParking().size());

            return;
        }
        fragment.tv_no_data.setText("" + fragment.preferenceManager.getJSONKeyStringObject("no_data"));
        fragment.root_linear.setVisibility( View.GONE);
        fragment.ps_barem.setVisibility( View.GONE);
        fragment.linLayNoData.setVisibility( View.VISIBLE);
    }
}
