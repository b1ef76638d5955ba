/*
 * Once location access is granted, this handler builds a place-picker intent and launches it
 * through the activity's waitResultForPlace launcher. The chosen place comes back there and is
 * sent as a location message with its "lat,lng" and address.
 */
package com.valderex.laspotech.fireChat;

import android.content.Intent;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;
import com.dalvitro.pingplacepicker.PingPlacePicker;

public class PlacePermissionHandler extends PermissionHandler {
    private final FireChatGroupViewActivity activity;

    public PlacePermissionHandler(FireChatGroupViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        PingPlacePicker.IntentBuilder builder = new PingPlacePicker.IntentBuilder();
        // The same Places key string resource is set as both the Android key and the Maps key.
        builder.setAndroidApiKey(activity.getString(R.string.google_places_api_key));
        builder.setMapsApiKey(activity.getString(R.string.google_places_api_key));
        try {
            Intent placeIntent = builder.build(activity);
            activity.waitResultForPlace.launch(placeIntent, null);
        } catch (Exception ex) {
        }
    }
}
