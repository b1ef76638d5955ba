/*
 * Volley error callback with no state that writes only a fixed log line. The error's details are
 * dropped and the user is not told.
 */
package com.valderex.laspotech.fireChat.createGroup;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class CreateGroupSelectMemberVolleyErrorListener implements Response.ErrorListener {
    /**
     * A single shared instance works because nothing is stored per request.
     */
    public static final CreateGroupSelectMemberVolleyErrorListener INSTANCE = new CreateGroupSelectMemberVolleyErrorListener();

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        Log.e("*******", "onErrorResponse: Didn't work");
    }
}
