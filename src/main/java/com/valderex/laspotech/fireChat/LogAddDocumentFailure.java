/*
 * Shared stateless failure listener for a Play Services task that logs the exception under the tag
 * "@@" through Tools.log, without rethrowing or recovering.
 */
package com.valderex.laspotech.fireChat;

import com.valderex.laspotech.newTheme.utils.Tools;
import com.google.android.gms.tasks.OnFailureListener;

public final class LogAddDocumentFailure implements OnFailureListener {
    public static final LogAddDocumentFailure INSTANCE = new LogAddDocumentFailure();

    @Override
    public final void onFailure(Exception e) {
        // Concatenation uses the exception's toString, which gives its class name and message.
        Tools.log("@@", "Error adding document" + e);
    }
}
