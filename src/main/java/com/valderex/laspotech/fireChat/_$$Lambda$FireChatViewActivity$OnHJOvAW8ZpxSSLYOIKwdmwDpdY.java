/*
 * Volley error listener that discards the VolleyError, with any status or cause it carries, and
 * logs one fixed message under the "*******" tag; a single stateless INSTANCE serves every
 * request.
 */
package com.valderex.laspotech.fireChat;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class _$$Lambda$FireChatViewActivity$OnHJOvAW8ZpxSSLYOIKwdmwDpdY implements Response.ErrorListener {
    public static final _$$Lambda$FireChatViewActivity$OnHJOvAW8ZpxSSLYOIKwdmwDpdY INSTANCE = new _$$Lambda$FireChatViewActivity$OnHJOvAW8ZpxSSLYOIKwdmwDpdY();

    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(VolleyError volleyError) {
        Log.e("*******", "onErrorResponse: Didn't work");
    }
}
