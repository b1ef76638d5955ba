/*
 * Click listener that dismisses the Dialog given to its constructor whenever the view it is
 * attached to is tapped, whichever view that is.
 */
package com.valderex.laspotech.resouceEmployee;

import android.app.Dialog;
import android.view.View;

class AddMyResourceEmployeeActivityDismissClickListener implements View.OnClickListener {
    private final Dialog dialog;

    public AddMyResourceEmployeeActivityDismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int initFlag = AddMyResourceEmployeeActivity.initFlag;
        this.dialog.dismiss();
    }
}
