/*
 * Confirm handler that dismisses the activity's fincasysDialog field rather than the dialog passed
 * to onClick. SaveResultRunnable stores the dialog in that field before attaching this listener.
 */
package com.valderex.laspotech.resouceEmployee;

import com.valderex.laspotech.newTheme.utils.FincasysDialog;

public final class FincasysDismissListener implements FincasysDialog.FincasysDialogListener {
    public final EmployeeSaveSubscriber subscriber;

    public FincasysDismissListener(EmployeeSaveSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public final void onClick(FincasysDialog fincasysDialog) {
        subscriber.activity.fincasysDialog.dismiss();
    }
}
