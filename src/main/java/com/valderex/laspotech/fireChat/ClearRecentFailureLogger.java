/*
 * Failure callback that writes "Error adding document" followed by the exception's localized
 * message through Tools.log, under the name "ClearFromRecentService".
 */
package com.valderex.laspotech.fireChat;

import com.valderex.laspotech.newTheme.utils.Tools;
import com.android.tools.r8.GeneratedOutlineSupport;
import com.google.android.gms.tasks.OnFailureListener;

public final class ClearRecentFailureLogger implements OnFailureListener {
    public static final ClearRecentFailureLogger INSTANCE = new ClearRecentFailureLogger();

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        // No separator is added, so the message runs straight on from the prefix. A null message
        // is appended as the text "null".
        Tools.log("ClearFromRecentService", GeneratedOutlineSupport.startBuilderWithText("Error adding document").append(exc.getLocalizedMessage()).toString());
    }
}
