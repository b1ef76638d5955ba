/*
 * Dialog listener that finishes the property location screen and dismisses the success dialog
 * given to the constructor; the dialog passed to onClick is ignored.
 */
package com.valderex.laspotech.rentAndSell;

import android.app.Activity;

import androidx.appcompat.app.AppCompatDialog;

import com.valderex.laspotech.newTheme.utils.FincasysDialog;

public final class FinishAndDismissListener implements FincasysDialog.FincasysDialogListener {
    public final PropertyLocationActivity propertyLocationActivity;
    public final FincasysDialog successDialog;

    public FinishAndDismissListener(PropertyLocationActivity propertyLocationActivity, FincasysDialog fincasysDialog) {
        this.propertyLocationActivity = propertyLocationActivity;
        this.successDialog = fincasysDialog;
    }

    @Override
    public final void onClick(FincasysDialog fincasysDialog) {
        Activity activity = this.propertyLocationActivity;
        AppCompatDialog dialog = this.successDialog;
        // The activity is finished first and then the dialog is dismissed, and both calls run on
        // every click.
        activity.finish();
        dialog.dismiss();
    }
}
