/*
 * Passes a task's failure to a shared logging helper with the prefix "Error adding document" and
 * the tag "@@".
 */
package com.valderex.laspotech.fireChat;

import com.android.tools.r8.GeneratedOutlineSupport;
import com.google.android.gms.tasks.OnFailureListener;

public final class LogDocumentErrorListener implements OnFailureListener {

  /**
   * Stateless, so a single shared instance serves every task it is registered on.
   */
  public static final LogDocumentErrorListener INSTANCE = new LogDocumentErrorListener();

  @Override // com.google.android.gms.tasks.OnFailureListener
  public final void onFailure(Exception exc) {
    GeneratedOutlineSupport.logErrorLocalized(exc, new StringBuilder("Error adding document"), "@@");
  }
}
