/*
 * Runs once access is granted. It builds a place picker intent, using one string resource as both
 * the Android key and the Maps key, and starts it through the group activity's place launcher.
 * Unlike the camera, image, document and contact options, it leaves filePathstemp as it is.
 */
package com.valderex.laspotech.chat;

import android.content.Intent;

import com.valderex.laspotech.R;
import com.dalvitro.pingplacepicker.PingPlacePicker;
import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;

/**
 * Location option of the attachment sheet: opens the place picker, returned to onPlaceResult.
 */
public class ChatViewGroupActivity$3$4 extends PermissionHandler {
    public final ChatViewGroupActivity$3 this$1;

    public ChatViewGroupActivity$3$4(ChatViewGroupActivity$3 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void onGranted() {
        ChatViewGroupActivity activity = this$1.this$0;
        PingPlacePicker.IntentBuilder builder = new PingPlacePicker.IntentBuilder();
        builder.setAndroidApiKey(activity.getString(R.string.google_places_api_key))
                .setMapsApiKey(activity.getString(R.string.google_places_api_key));
        // If building or launching throws, the exception is dropped and no picker opens.
        try {
            Intent placeIntent = builder.build(activity);
            activity.waitResultForPlace.launch(placeIntent, null);
        } catch (Exception ignored) {
        }
    }
}
