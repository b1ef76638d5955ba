/*
 * Volley success callback with no state that logs the JSON response body and does nothing else
 * with it.
 */
package com.valderex.laspotech.fireChat.createGroup;

import android.util.Log;

import com.android.volley.Response;

import org.json.JSONObject;

public final class CreateGroupSelectMemberJsonResponseListener implements Response.Listener {
    public static final CreateGroupSelectMemberJsonResponseListener INSTANCE = new CreateGroupSelectMemberJsonResponseListener();

    @Override
    public final void onResponse(Object rawResponse) {
        // The cast expects a JSONObject response, and any other type throws ClassCastException.
        JSONObject object = (JSONObject) rawResponse;
        Log.e("******", "onResponse: " + object.toString());
    }
}
