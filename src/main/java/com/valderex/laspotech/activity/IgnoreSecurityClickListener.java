/*
 * Click handler for a dashboard dialog. It stores true under the "IgnoreSecurity" preference key,
 * then dismisses the dialog it was built with.
 */
package com.valderex.laspotech.activity;

import android.app.Dialog;
import android.view.View;

import com.valderex.laspotech.newTheme.baseclass.BaseActivityClass;

public final class IgnoreSecurityClickListener implements View.OnClickListener {
    public final DashBoardActivity activity;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        ((BaseActivityClass) activity).preferenceManager.setKeyValueBoolean("IgnoreSecurity", true);
        dialog.dismiss();
    }

    public IgnoreSecurityClickListener(DashBoardActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
