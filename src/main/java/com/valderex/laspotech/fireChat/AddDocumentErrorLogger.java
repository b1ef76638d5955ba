/*
 * Logs a failed document add as a warning under tag "@@"; one shared INSTANCE serves every task it
 * is registered on.
 */
package com.valderex.laspotech.fireChat;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

public final class AddDocumentErrorLogger implements OnFailureListener {
    public static final AddDocumentErrorLogger INSTANCE = new AddDocumentErrorLogger();

    @Override
    public final void onFailure(Exception exc) {
        StringBuilder sb = new StringBuilder();
        sb.append("Error adding document");
        // No space or colon separates the message from the exception text.
        sb.append(exc);
        Log.w("@@", sb.toString());
    }
}
