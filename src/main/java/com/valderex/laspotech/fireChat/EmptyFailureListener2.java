/*
 * Failure callback whose handler is empty. Attaching it lets a Task fail with no logging or other
 * effect.
 */
package com.valderex.laspotech.fireChat;

import com.google.android.gms.tasks.OnFailureListener;

public final class EmptyFailureListener2 implements OnFailureListener {
    public static final EmptyFailureListener2 INSTANCE = new EmptyFailureListener2();

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
    }
}
