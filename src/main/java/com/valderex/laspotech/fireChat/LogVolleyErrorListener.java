/*
 * Handles a failed Volley request by logging a fixed line under "*******"; the VolleyError itself,
 * including its message, is not logged.
 */
package com.valderex.laspotech.fireChat;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class LogVolleyErrorListener implements Response.ErrorListener {

  public static final LogVolleyErrorListener INSTANCE = new LogVolleyErrorListener();

  @Override // com.android.volley.Response.ErrorListener
  public final void onErrorResponse(VolleyError volleyError) {
    Log.e("*******", "onErrorResponse: Didn't work");
  }
}
