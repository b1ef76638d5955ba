/*
 * Logs the exception of a failed task through logErrorLocalized, with a message builder started
 * from "Error adding document" and the tag "@@".
 */
package com.valderex.laspotech.fireChat;

import com.android.tools.r8.GeneratedOutlineSupport;
import com.google.android.gms.tasks.OnFailureListener;

public final class AddDocumentErrorListener implements OnFailureListener {
    /**
     * The listener holds no state, so this one instance is shared by every task it is attached to.
     */
    public static final AddDocumentErrorListener INSTANCE = new AddDocumentErrorListener();

    @Override
    public final void onFailure(Exception exc) {
        GeneratedOutlineSupport.logErrorLocalized(exc, GeneratedOutlineSupport.startBuilderWithText("Error adding document"), "@@");
    }
}
