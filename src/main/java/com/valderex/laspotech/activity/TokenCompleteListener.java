/*
 * Saves the result of a completed Play services token task under the "token" preference key, but
 * only when the task succeeded.
 */
package com.valderex.laspotech.activity;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class TokenCompleteListener implements OnCompleteListener {
    public final SplashScreen screen;

    public TokenCompleteListener(SplashScreen splashScreen) {
        this.screen = splashScreen;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        SplashScreen splashScreen = this.screen;
        // The result is read only after isSuccessful() returns true, because reading the result of
        // a failed task throws.
        if (task.isSuccessful()) {
            splashScreen.preferenceManager.setKeyValueString("token", (String) task.getResult());
            Log.v("TAG", "Token received");
        }
    }
}
