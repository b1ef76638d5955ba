/*
 * Failure listener that does nothing with the exception. It has no fields, so one shared INSTANCE
 * serves every use.
 */
package com.valderex.laspotech.addMoreSociety;

import com.google.android.gms.tasks.OnFailureListener;

public final class _$$Lambda$AddMoreLoginActivity$W_z2XCyxSPkILvYvHh1Zo_Cr3Is implements OnFailureListener {
    public static final _$$Lambda$AddMoreLoginActivity$W_z2XCyxSPkILvYvHh1Zo_Cr3Is INSTANCE = new _$$Lambda$AddMoreLoginActivity$W_z2XCyxSPkILvYvHh1Zo_Cr3Is();

    @Override
    public final void onFailure(Exception exc) {
        // Failures are ignored.
    }
}
