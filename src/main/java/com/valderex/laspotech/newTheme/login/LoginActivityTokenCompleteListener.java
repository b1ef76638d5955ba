/*
 * When a Play services task completes successfully, stores its String result on the login activity
 * and in preferences under "token". An unsuccessful task leaves both untouched.
 */
package com.valderex.laspotech.newTheme.login;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class LoginActivityTokenCompleteListener implements OnCompleteListener {
    public final LoginActivity activity;

    public LoginActivityTokenCompleteListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task task) {
        if (task.isSuccessful()) {
            // Unlike the success listener, this branch does not check for empty, so an empty
            // result is stored as is.
            activity.tokenStr = (String) task.getResult();
            activity.preferenceManager.setKeyValueString("token", (String) task.getResult());
            Log.v("TAG", "Token received");
        }
    }
}
