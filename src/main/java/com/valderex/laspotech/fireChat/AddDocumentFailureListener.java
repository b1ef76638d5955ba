/*
 * Logs the exception of a failed task through logErrorLocalized, with a message builder started
 * from "Error adding document" and the tag "@@".
 */
package com.valderex.laspotech.fireChat;

import com.android.tools.r8.GeneratedOutlineSupport;
import com.google.android.gms.tasks.OnFailureListener;

public final class AddDocumentFailureListener implements OnFailureListener {
    /**
     * The listener holds no state, so this one instance is shared by every task it is attached to.
     */
    public static final AddDocumentFailureListener INSTANCE = new AddDocumentFailureListener();

    @Override
    public final void onFailure(Exception exc) {
        GeneratedOutlineSupport.logErrorLocalized(exc, GeneratedOutlineSupport.startBuilderWithText("Error adding document"), "@@");
    }
}
