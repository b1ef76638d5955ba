/*
 * Failure callback that passes the exception, a builder holding "Error getting documents: " and
 * the extra argument "###" to GeneratedOutlineSupport.logErrorLocalized.
 */
package com.valderex.laspotech.fireChat;

import com.android.tools.r8.GeneratedOutlineSupport;
import com.google.android.gms.tasks.OnFailureListener;

public final class GetDocumentsFailureLogger implements OnFailureListener {
    public static final GetDocumentsFailureLogger INSTANCE = new GetDocumentsFailureLogger();

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        // This prefix ends in ": ", unlike the "Error adding document" listeners.
        GeneratedOutlineSupport.logErrorLocalized(exc, GeneratedOutlineSupport.startBuilderWithText("Error getting documents: "), "###");
    }
}
