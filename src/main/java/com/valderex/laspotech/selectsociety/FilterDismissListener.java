/*
 * Closes the Dialog it was built with each time the view it is attached to is clicked, and does
 * nothing else.
 */
package com.valderex.laspotech.selectsociety;

import android.app.Dialog;
import android.view.View;

public final class FilterDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        dialog.dismiss();
    }

    public FilterDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }
}
