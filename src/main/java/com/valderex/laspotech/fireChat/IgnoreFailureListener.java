/*
 * Swallows task failures without logging or rethrowing, so a failure handled here leaves no
 * visible trace.
 */
package com.valderex.laspotech.fireChat;

import com.google.android.gms.tasks.OnFailureListener;

public final class IgnoreFailureListener implements OnFailureListener {

  public static final IgnoreFailureListener INSTANCE = new IgnoreFailureListener();

  @Override // com.google.android.gms.tasks.OnFailureListener
  public final void onFailure(Exception exc) {
  }
}
