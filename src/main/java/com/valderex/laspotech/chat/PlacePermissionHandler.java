package com.valderex.laspotech.chat;

import android.content.Intent;
import android.util.Log;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;
import com.dalvitro.pingplacepicker.PingPlacePicker;

public class PlacePermissionHandler extends PermissionHandler {
    private final AttachmentPermissionHandler attachmentHandler;

    public PlacePermissionHandler(AttachmentPermissionHandler attachmentHandler) {
        this.attachmentHandler = attachmentHandler;
    }

    /**
     * Builds the place picker with the same key for Android and for Maps. If building the intent
     * throws, the exception is logged and no picker opens. The result goes to onPlaceResult.
     */
    @Override
    public void onGranted() {
        PingPlacePicker.IntentBuilder builder = new PingPlacePicker.IntentBuilder();
        builder.setAndroidApiKey(attachmentHandler.activity.getString(R.string.google_places_api_key))
                .setMapsApiKey(attachmentHandler.activity.getString(R.string.google_places_api_key));
        try {
            Intent placeIntent = builder.build(attachmentHandler.activity);
            attachmentHandler.activity.waitResultForPlace.launch(placeIntent, null);
        } catch (Exception e) {
            Log.e("PlacePermissionHandler", "Could not open place picker", e);
        }
    }
}
