/*
 * Failure listener that shows a long toast with the fixed text "Error" on the captured login
 * activity. The exception's details are neither shown nor logged.
 */
package com.valderex.laspotech.addMoreSociety;

import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;

public final class _$$Lambda$AddMoreLoginActivity$snvzVvAzKyHgF77zDeFg252dyfk implements OnFailureListener {
    public final AddMoreLoginActivity f$0;

    public _$$Lambda$AddMoreLoginActivity$snvzVvAzKyHgF77zDeFg252dyfk(AddMoreLoginActivity addMoreLoginActivity) {
        this.f$0 = addMoreLoginActivity;
    }

    @Override
    public final void onFailure(Exception exc) {
        AddMoreLoginActivity addMoreLoginActivity = this.f$0;
        Toast.makeText(addMoreLoginActivity, "Error", Toast.LENGTH_LONG).show();
    }
}
