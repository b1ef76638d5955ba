/*
 * Handles the click on the exit confirmation: it cancels the dialog it was built with, not the one
 * passed to onClick, then calls finishAffinity to close the dashboard and the activities below it
 * in its task affinity.
 */
package com.valderex.laspotech.activity;

import com.valderex.laspotech.newTheme.utils.FincasysDialog;

public final class ExitDialogListener implements FincasysDialog.FincasysDialogListener {

    public final DashBoardActivity activity;
    public final FincasysDialog dialog;

    @Override
    public final void onClick(FincasysDialog clickedDialog) {
        this.dialog.cancel();
        this.activity.finishAffinity();
    }

    public ExitDialogListener(DashBoardActivity activity, FincasysDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
