/*
 * Volley error callback with no state that only writes a fixed log line. The VolleyError's details
 * are not logged and nothing is shown to the user.
 */
package com.valderex.laspotech.fireChat.createGroup;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class AddMoreMemberGroupActivityVolleyErrorListener implements Response.ErrorListener {
    /**
     * One shared instance is enough because the listener keeps no state.
     */
    public static final AddMoreMemberGroupActivityVolleyErrorListener INSTANCE = new AddMoreMemberGroupActivityVolleyErrorListener();

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        Log.e("*******", "onErrorResponse: Didn't work");
    }
}
