/*
 * Closes the Dialog passed to its constructor on every click of the attached view; it reads
 * nothing from the clicked view.
 */
package com.valderex.laspotech.selectsociety;

import android.app.Dialog;
import android.view.View;

public final class FilterDismissListener2 implements View.OnClickListener {
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        dialog.dismiss();
    }

    public FilterDismissListener2(Dialog dialog) {
        this.dialog = dialog;
    }
}
