package com.valderex.laspotech.serviceProvider;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.valderex.laspotech.networkResponce.NearByServiceProviderResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Fills the bottom sheet with the tapped provider and opens it.
 */
public class MarkerClickListener implements GoogleMap.OnMarkerClickListener {

    private final NearByServiceProviderActivity activity;

    public MarkerClickListener(final NearByServiceProviderActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMarkerClick(final Marker marker) {

        // The tag is the provider set in getServiceProvider. A marker without a tag leaves the
        // previous details on screen, and the sheet still expands.
        activity.localServiceProvider = ((NearByServiceProviderResponse.LocalServiceProvider) marker.getTag());

        if (activity.localServiceProvider != null) {
            activity.tvServiceProviderName.setText(activity.localServiceProvider.getServiceProviderName());
            activity.tvAddress.setText(activity.localServiceProvider.getServiceProviderAddress());
            activity.tvEmailId.setText(activity.localServiceProvider.getServiceProviderEmail());
            activity.tvMobileNo.setText(activity.localServiceProvider.getServiceProviderPhone());
            activity.tvDistance.setText(activity.localServiceProvider.getDistanceInKm());

            activity.llDirection.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // The route goes from the current position to the provider. The activity
                    // fields are read at click time, so the latest position and the last tapped
                    // provider are used.
                    final String uri = "http://maps.google.com/maps?" +
                            "saddr=" + activity.currentLocation.getLatitude() + "," + activity.currentLocation.getLongitude()
                            + "&daddr=" + activity.localServiceProvider.getServiceProviderLatitude() + "," +
                            activity.localServiceProvider.getServiceProviderLogitude();
                    final Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                    activity.startActivity(intent);
                }
            });
            Tools.displayImageBanner(activity, activity.imgHr, activity.localServiceProvider.getServiceProviderUserImage());
        }

        activity.sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

        // Returning false lets the map also run its default marker behaviour.
        return false;
    }
}
