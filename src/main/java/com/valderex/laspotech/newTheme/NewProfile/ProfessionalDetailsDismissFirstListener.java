/*
 * Click listener that only dismisses the dialog given at construction; it holds no other state.
 */
package com.valderex.laspotech.newTheme.NewProfile;

import android.app.Dialog;
import android.view.View;

public final class ProfessionalDetailsDismissFirstListener implements View.OnClickListener {
    public final Dialog dialog;

    public ProfessionalDetailsDismissFirstListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
