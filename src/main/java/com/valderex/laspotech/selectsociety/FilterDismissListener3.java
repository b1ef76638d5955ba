/*
 * Dismisses the Dialog given at construction whenever the attached view is clicked, with no other
 * side effects.
 */
package com.valderex.laspotech.selectsociety;

import android.app.Dialog;
import android.view.View;

public final class FilterDismissListener3 implements View.OnClickListener {
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        dialog.dismiss();
    }

    public FilterDismissListener3(Dialog dialog) {
        this.dialog = dialog;
    }
}
