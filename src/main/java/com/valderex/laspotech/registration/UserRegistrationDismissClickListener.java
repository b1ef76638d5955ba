/*
 * Click listener that closes the captured dialog when its view is tapped and does nothing else.
 */
package com.valderex.laspotech.registration;

import android.app.Dialog;
import android.view.View;

public final class UserRegistrationDismissClickListener implements View.OnClickListener {
    public final Dialog f$0;

    public UserRegistrationDismissClickListener(Dialog dialog) {
        this.f$0 = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.f$0.dismiss();
    }
}
