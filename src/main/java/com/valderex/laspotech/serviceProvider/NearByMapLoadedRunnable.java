/*
 * Draws service providers as markers on the nearby map. The map and the stored coordinates are
 * cleared, and the response is saved under "serviceProviderResponse", before the status is
 * checked, so a failed response still leaves an empty map. On status "200", each provider's
 * latitude and longitude strings become a LatLng, and each point gets a red marker tagged with its
 * provider and titled with the provider's name. Otherwise the server message is toasted.
 */
package com.valderex.laspotech.serviceProvider;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.NearByServiceProviderResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

final class NearByMapLoadedRunnable implements Runnable {
    private final NearByServiceProviderActivity$4 owner;
    private final NearByServiceProviderResponse response;

    NearByMapLoadedRunnable(NearByServiceProviderActivity$4 owner,
                            NearByServiceProviderResponse response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public void run() {
        owner.activity.tools.stopLoading();

        new Gson().toJson(response);
        owner.activity.mMap.clear();
        owner.activity.latlngs.clear();

        owner.activity.preferenceManager.setObject("serviceProviderResponse", response);
        if (response.getStatus().equalsIgnoreCase("200")) {
            owner.activity.mMap.clear();
            owner.activity.latlngs.clear();
            for (int i = 0; i < response.getLocalServiceProvider().size(); i++) {
                // Double.parseDouble throws NumberFormatException for a blank or non-numeric
                // coordinate, and NullPointerException for a null one.
                owner.activity.latlngs.add(new LatLng(Double.parseDouble(response.getLocalServiceProvider().get(i).getServiceProviderLatitude()), Double.parseDouble(response.getLocalServiceProvider().get(i).getServiceProviderLogitude())));
            }
            owner.activity.mMap.setOnMarkerClickListener(new NearByServiceProviderActivity$4$1(owner));

            // Index i of latlngs matches provider i, which lets the tag and the title below use
            // the same index.
            for (int i = 0; i < owner.activity.latlngs.size(); i++) {
                // The shared options object is moved to each new position in turn, so the marker
                // field ends up holding the last marker added.
                owner.activity.marker = owner.activity.mMap.addMarker(owner.activity.options.position(owner.activity.latlngs.get(i)).icon(owner.activity.bitmapDescriptorFromVector(owner.activity, R.drawable.ic_marker_red)));
                // The tag carries the provider object so it can be read back from the marker when
                // it is clicked.
                owner.activity.marker.setTag(response.getLocalServiceProvider().get(i));
                owner.activity.marker.setTitle(response.getLocalServiceProvider().get(i).getServiceProviderName());
            }

        } else {
            Tools.toast(owner.activity, response.getMessage(), 0);
        }
    }
}
