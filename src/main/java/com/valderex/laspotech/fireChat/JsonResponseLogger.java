/*
 * Shared stateless Volley listener that casts each response to JSONObject and logs it at error
 * level under the tag "******".
 */
package com.valderex.laspotech.fireChat;

import android.util.Log;

import com.android.volley.Response;

import org.json.JSONObject;

public final class JsonResponseLogger implements Response.Listener {
    public static final JsonResponseLogger INSTANCE = new JsonResponseLogger();

    @Override // com.android.volley.Response.Listener
    public final void onResponse(Object response) {
        // The cast throws ClassCastException if the request delivers anything other than a
        // JSONObject.
        JSONObject json = (JSONObject) response;
        Log.e("******", "onResponse: ".concat(json.toString()));
    }
}
