/*
 * Dialog listener that finishes the property location screen and then dismisses the success dialog
 * held from construction, ignoring the dialog argument to onClick.
 */
package com.valderex.laspotech.rentAndSell;

import android.app.Activity;

import androidx.appcompat.app.AppCompatDialog;

import com.valderex.laspotech.newTheme.utils.FincasysDialog;

public final class FinishAndDismissListenerTwo implements FincasysDialog.FincasysDialogListener {
    public final PropertyLocationActivity propertyLocationActivity;
    public final FincasysDialog successDialog;

    public FinishAndDismissListenerTwo(PropertyLocationActivity propertyLocationActivity, FincasysDialog fincasysDialog) {
        this.propertyLocationActivity = propertyLocationActivity;
        this.successDialog = fincasysDialog;
    }

    @Override
    public final void onClick(FincasysDialog fincasysDialog) {
        Activity activity = this.propertyLocationActivity;
        AppCompatDialog dialog = this.successDialog;
        // Both steps run unconditionally on each click, with finish always called before dismiss.
        activity.finish();
        dialog.dismiss();
    }
}
