/*
 * Shared cancellation listener for a Play services Task that does nothing, so the single INSTANCE
 * can be reused freely.
 */
package com.valderex.laspotech.activity;

import com.google.android.gms.tasks.OnCanceledListener;

public final class SplashScreenCanceledListener implements OnCanceledListener {
    public static final SplashScreenCanceledListener INSTANCE = new SplashScreenCanceledListener();

    @Override // com.google.android.gms.tasks.OnCanceledListener
    public final void onCanceled() {
        // Cancellation is ignored.
    }
}
