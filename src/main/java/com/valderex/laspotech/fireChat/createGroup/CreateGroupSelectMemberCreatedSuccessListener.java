/*
 * Closes the create-group member screen after a recent-chat write succeeds. It logs, stops the
 * activity's loading indicator and finishes the activity without setting a result.
 */
package com.valderex.laspotech.fireChat.createGroup;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;

public final class CreateGroupSelectMemberCreatedSuccessListener implements OnSuccessListener {
    public final CreateGroupSelectMemberActivity activity;

    public CreateGroupSelectMemberCreatedSuccessListener(CreateGroupSelectMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object result) {
        Log.e("##", "Recent Created/Updated");
        // Loading is stopped before finish() so the indicator does not stay showing.
        activity.tools.stopLoading();
        activity.finish();
    }
}
