/*
 * Dismisses the dialog given to the constructor when the dialog's click callback fires, ignoring
 * the dialog instance passed to onClick.
 */
package com.valderex.laspotech.adapter;

import com.valderex.laspotech.newTheme.utils.FincasysDialog;

public final class StaffMemberDialogListener implements FincasysDialog.FincasysDialogListener {
    public final FincasysDialog fincasysDialog;

    public StaffMemberDialogListener(FincasysDialog dialog) {
        fincasysDialog = dialog;
    }

    @Override
    public final void onClick(FincasysDialog dialog) {
        fincasysDialog.dismiss();
    }
}
