/*
 * Dismisses the dialog passed in at construction on any click, whatever view was clicked.
 */
package com.valderex.laspotech.resouceEmployee;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        this.dialog.dismiss();
    }
}
