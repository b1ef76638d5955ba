/*
 * A Volley response listener that casts each response to JSONObject and logs its text at error
 * level under "******". Any other response type fails the cast with ClassCastException.
 */
package com.valderex.laspotech.fireChat;

import android.util.Log;

import com.android.volley.Response;

import org.json.JSONObject;

public final class JsonResponseLogListener implements Response.Listener {
    public static final JsonResponseLogListener INSTANCE = new JsonResponseLogListener();

    @Override
    public final void onResponse(Object rawResponse) {
        JSONObject response = (JSONObject) rawResponse;
        Log.e("******", "onResponse: " + response.toString());
    }
}
