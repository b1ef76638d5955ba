/*
 * Click listener that dismisses the dialog passed to its constructor; the clicked view is ignored.
 */
package com.valderex.laspotech.rentAndSell;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListenerTwo implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogClickListenerTwo(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
