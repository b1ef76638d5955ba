/*
 * Shared failure callback with an empty body, so a failed task it is attached to produces no log
 * and no UI change.
 */
package com.valderex.laspotech.fireChat;

import com.google.android.gms.tasks.OnFailureListener;

public final class EmptyFailureListener implements OnFailureListener {
    public static final EmptyFailureListener INSTANCE = new EmptyFailureListener();

    @Override
    public final void onFailure(Exception exc) {
    }
}
