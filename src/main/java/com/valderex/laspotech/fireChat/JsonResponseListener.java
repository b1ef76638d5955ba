/*
 * Shared Volley success listener that logs the full JSON response at error level under tag ******.
 */
package com.valderex.laspotech.fireChat;

import android.util.Log;

import com.android.volley.Response;

import org.json.JSONObject;

public final class JsonResponseListener implements Response.Listener<JSONObject> {
    public static final JsonResponseListener INSTANCE = new JsonResponseListener();

    @Override
    public final void onResponse(JSONObject response) {
        StringBuilder sb = new StringBuilder();
        sb.append("onResponse: ");
        sb.append(response.toString());
        Log.e("******", sb.toString());
    }
}
