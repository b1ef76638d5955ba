package com.dalvitro.pingplacepicker;

import android.app.Activity;
import android.content.Intent;

import com.dalvitro.pingplacepicker.ui.PlacePickerActivity;
import com.google.android.libraries.places.api.model.Place;

/**
 * The place picker the chat opens to share a location: IntentBuilder gives the intent that starts
 * PlacePickerActivity, and getPlace reads the picked place from its result.
 */
public class PingPlacePicker {
    public static final String EXTRA_PLACE = "extra_place";
    public static final String EXTRA_API_KEY = "extra_api_key";
    public static final String EXTRA_MAPS_API_KEY = "extra_maps_api_key";

    public static Place getPlace(Intent data) {
        return data.getParcelableExtra(EXTRA_PLACE);
    }

    public static class IntentBuilder {
        private final Intent intent = new Intent();

        public IntentBuilder setAndroidApiKey(String androidApiKey) {
            intent.putExtra(EXTRA_API_KEY, androidApiKey);
            return this;
        }

        public IntentBuilder setMapsApiKey(String mapsApiKey) {
            intent.putExtra(EXTRA_MAPS_API_KEY, mapsApiKey);
            return this;
        }

        public Intent build(Activity activity) {
            intent.setClass(activity, PlacePickerActivity.class);
            return intent;
        }
    }
}
