/*
 * Logs add-document failures at warning level under tag "@@", through one shared static INSTANCE.
 */
package com.valderex.laspotech.fireChat;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

public final class AddDocumentFailureLogger implements OnFailureListener {
    public static final AddDocumentFailureLogger INSTANCE = new AddDocumentFailureLogger();

    @Override
    public final void onFailure(Exception exc) {
        StringBuilder sb = new StringBuilder();
        sb.append("Error adding document");
        // The exception text is appended straight after the message, with no separator.
        sb.append(exc);
        Log.w("@@", sb.toString());
    }
}
