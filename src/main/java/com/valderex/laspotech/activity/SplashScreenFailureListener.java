/*
 * Shared failure listener for a Play services Task that drops the exception, so no error is
 * reported from here.
 */
package com.valderex.laspotech.activity;

import com.google.android.gms.tasks.OnFailureListener;

public final class SplashScreenFailureListener implements OnFailureListener {
    public static final SplashScreenFailureListener INSTANCE = new SplashScreenFailureListener();

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        // Failures are ignored.
    }
}
