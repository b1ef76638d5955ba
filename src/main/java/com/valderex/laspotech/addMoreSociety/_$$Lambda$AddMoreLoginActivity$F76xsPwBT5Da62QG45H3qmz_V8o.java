/*
 * Completion callback for a task whose result is a token string. Only a successful task is used:
 * its result is kept in tokenStr and saved under "token" in preferenceManager, and a log line
 * notes receipt without printing the value. A failed task is ignored, so any earlier token stays
 * in place.
 */
package com.valderex.laspotech.addMoreSociety;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class _$$Lambda$AddMoreLoginActivity$F76xsPwBT5Da62QG45H3qmz_V8o implements OnCompleteListener {
    public final AddMoreLoginActivity f$0;

    public _$$Lambda$AddMoreLoginActivity$F76xsPwBT5Da62QG45H3qmz_V8o(AddMoreLoginActivity addMoreLoginActivity) {
        this.f$0 = addMoreLoginActivity;
    }

    @Override
    public final void onComplete(Task task) {
        AddMoreLoginActivity addMoreLoginActivity = this.f$0;
        if (task.isSuccessful()) {
            addMoreLoginActivity.tokenStr = (String) task.getResult();
            addMoreLoginActivity.preferenceManager.setKeyValueString("token", (String) task.getResult());
            Log.v("TAG", "Token received");
        }
    }
}
