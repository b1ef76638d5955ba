/*
 * Accepts a task failure and does nothing with it, leaving no log; its shared instance can be
 * attached wherever a failure is to be ignored.
 */
package com.valderex.laspotech.fireChat;

import com.google.android.gms.tasks.OnFailureListener;

public final class SilentFailureListener implements OnFailureListener {

  public static final SilentFailureListener INSTANCE = new SilentFailureListener();

  @Override // com.google.android.gms.tasks.OnFailureListener
  public final void onFailure(Exception exc) {
  }
}
