/*
 * Click listener that calls dismiss on the OTPDialogFirebaseFragment it was built with whenever
 * the view it is set on is clicked.
 */
package com.valderex.laspotech.newTheme.login;

import android.view.View;

public final class OTPDialogFirebaseFragmentDismissClickListener implements View.OnClickListener {
    public final OTPDialogFirebaseFragment fragment;

    public OTPDialogFirebaseFragmentDismissClickListener(OTPDialogFirebaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.dismiss();
    }
}
