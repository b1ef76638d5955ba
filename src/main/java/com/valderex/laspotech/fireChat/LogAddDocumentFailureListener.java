/*
 * Logs a failed task through Tools.log under the tag "ClearFromRecentService", appending the
 * exception's localized message to a fixed prefix.
 */
package com.valderex.laspotech.fireChat;

import com.valderex.laspotech.newTheme.utils.Tools;
import com.google.android.gms.tasks.OnFailureListener;

public final class LogAddDocumentFailureListener implements OnFailureListener {

  public static final LogAddDocumentFailureListener INSTANCE = new LogAddDocumentFailureListener();

  @Override // com.google.android.gms.tasks.OnFailureListener
  public final void onFailure(Exception exc) {
    // No separator follows the prefix, so a message "timeout" gives "Error adding
    // documenttimeout"; a null message appends "null".
    Tools.log("ClearFromRecentService", "Error adding document" + exc.getLocalizedMessage());
  }
}
