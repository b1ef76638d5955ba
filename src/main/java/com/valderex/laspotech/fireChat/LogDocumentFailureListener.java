/*
 * Hands a failed task's exception to a shared logging helper, using the prefix "Error adding
 * document" and the tag "@@".
 */
package com.valderex.laspotech.fireChat;

import com.android.tools.r8.GeneratedOutlineSupport;
import com.google.android.gms.tasks.OnFailureListener;

public final class LogDocumentFailureListener implements OnFailureListener {
  /**
   * Carries no fields, so the one instance can be reused freely.
   */
  public static final LogDocumentFailureListener INSTANCE = new LogDocumentFailureListener();

  @Override
  public final void onFailure(Exception exc) {
    GeneratedOutlineSupport.logErrorLocalized(exc, new StringBuilder("Error adding document"), "@@");
  }
}
