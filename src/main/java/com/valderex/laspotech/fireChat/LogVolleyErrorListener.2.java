/*
 * Shared stateless Volley error listener that logs a fixed message at error level.
 */
package com.valderex.laspotech.fireChat;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class LogVolleyErrorListener implements Response.ErrorListener {
    public static final LogVolleyErrorListener INSTANCE = new LogVolleyErrorListener();

    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(VolleyError volleyError) {
        // The VolleyError itself is not logged, so its status code and cause do not appear in this
        // line.
        Log.e("*******", "onErrorResponse: Didn't work");
    }
}
