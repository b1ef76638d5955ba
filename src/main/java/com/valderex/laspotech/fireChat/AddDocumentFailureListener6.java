/*
 * Failure callback for a Play services Task. It passes the exception, a builder holding "Error
 * adding document" and the extra argument "@@" to GeneratedOutlineSupport.logErrorLocalized.
 */
package com.valderex.laspotech.fireChat;

import com.android.tools.r8.GeneratedOutlineSupport;
import com.google.android.gms.tasks.OnFailureListener;

public final class AddDocumentFailureListener6 implements OnFailureListener {
    /**
     * It holds no state, so one shared instance serves every caller.
     */
    public static final AddDocumentFailureListener6 INSTANCE = new AddDocumentFailureListener6();

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        GeneratedOutlineSupport.logErrorLocalized(exc, GeneratedOutlineSupport.startBuilderWithText("Error adding document"), "@@");
    }
}
