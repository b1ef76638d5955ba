/*
 * Failure callback with no state that logs the exception message and leaves the screen and the
 * user uninformed.
 */
package com.valderex.laspotech.fireChat.createGroup;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

public final class CreateGroupSelectMemberFailureLogger implements OnFailureListener {
    /**
     * One shared instance is enough because the listener keeps no state.
     */
    public static final CreateGroupSelectMemberFailureLogger INSTANCE = new CreateGroupSelectMemberFailureLogger();

    @Override
    public final void onFailure(Exception exc) {
        Log.e("@@", "Error adding document" + exc.getMessage());
    }
}
