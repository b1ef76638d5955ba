/*
 * Click listener that dismisses the dialog passed to its constructor, whatever view was clicked.
 */
package com.valderex.laspotech.rentAndSell;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
