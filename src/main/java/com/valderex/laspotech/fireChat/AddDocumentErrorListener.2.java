/*
 * Reports a failed task by handing its exception to a shared logging helper, together with the
 * prefix "Error adding document" and the tag "@@".
 */
package com.valderex.laspotech.fireChat;

import com.android.tools.r8.GeneratedOutlineSupport;
import com.google.android.gms.tasks.OnFailureListener;

public final class AddDocumentErrorListener implements OnFailureListener {

  /**
   * Holds no state, so this one shared instance can be attached to any number of tasks.
   */
  public static final AddDocumentErrorListener INSTANCE = new AddDocumentErrorListener();

  @Override // com.google.android.gms.tasks.OnFailureListener
  public final void onFailure(Exception exc) {
    GeneratedOutlineSupport.logErrorLocalized(exc, new StringBuilder("Error adding document"), "@@");
  }
}
