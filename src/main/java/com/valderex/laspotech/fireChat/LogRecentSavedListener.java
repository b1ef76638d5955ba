/*
 * Logs a fixed error-level line under the tag "##" when a task succeeds; the result is ignored and
 * one instance is shared.
 */
package com.valderex.laspotech.fireChat;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;

public final class LogRecentSavedListener implements OnSuccessListener {

  public static final LogRecentSavedListener INSTANCE = new LogRecentSavedListener();

  @Override // com.google.android.gms.tasks.OnSuccessListener
  public final void onSuccess(Object result) {
    Log.e("##", "Recent Created/Updated");
  }
}
