/*
 * Failure callback with no state that only logs the exception message, so the user sees nothing
 * and no screen state changes.
 */
package com.valderex.laspotech.fireChat.createGroup;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

public final class AddMoreMemberGroupActivityFailureLogger implements OnFailureListener {
    /**
     * One shared instance is enough because the listener keeps no state.
     */
    public static final AddMoreMemberGroupActivityFailureLogger INSTANCE = new AddMoreMemberGroupActivityFailureLogger();

    @Override
    public final void onFailure(Exception exc) {
        Log.e("@@", "Error adding document" + exc.getMessage());
    }
}
