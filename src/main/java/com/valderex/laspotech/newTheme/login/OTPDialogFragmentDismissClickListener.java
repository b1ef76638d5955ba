/*
 * Click listener that dismisses the OTPDialogFragment passed to its constructor whenever the view
 * it is set on is clicked.
 */
package com.valderex.laspotech.newTheme.login;

import android.view.View;

public final class OTPDialogFragmentDismissClickListener implements View.OnClickListener {
    public final OTPDialogFragment fragment;

    public OTPDialogFragmentDismissClickListener(OTPDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.dismiss();
    }
}
