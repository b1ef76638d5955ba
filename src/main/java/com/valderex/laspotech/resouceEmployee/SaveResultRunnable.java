/*
 * Applies an employee save response to the subscriber's activity after stopping the loading
 * indicator. On the success status it toasts the message, returns RESULT_OK with the status in a
 * "status" extra, and finishes the activity. A status of "203" instead shows a non-cancelable
 * FincasysDialog with the message and an ok button. Any other status toasts the message with type
 * 1.
 */
package com.valderex.laspotech.resouceEmployee;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatDialog;

import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.newTheme.baseclass.BaseActivityClass;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

public final class SaveResultRunnable implements Runnable {
    public final EmployeeSaveSubscriber subscriber;
    public final CommonResponse response;

    public SaveResultRunnable(EmployeeSaveSubscriber subscriber, CommonResponse response) {
        this.subscriber = subscriber;
        this.response = response;
    }

    @Override
    public final void run() {
        CommonResponse response = this.response;
        this.subscriber.activity.tools.stopLoading();
        // getStatus must be non-null here, since equalsIgnoreCase is called on it.
        if(response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
            Tools.toast(this.subscriber.activity, response.getMessage(), 2);
            Intent returnIntent = new Intent();
            // The calling activity receives the status string under the "status" key in the result
            // intent.
            returnIntent.putExtra("status", response.getStatus());
            this.subscriber.activity.setResult(Activity.RESULT_OK, returnIntent);
            this.subscriber.activity.finish();
        } else {
            if(this.response.getStatus().equalsIgnoreCase("203")) {
                // Kept in the activity field so that FincasysDismissListener can later dismiss
                // this same dialog.
                this.subscriber.activity.fincasysDialog = new FincasysDialog(this.subscriber.activity, 0);
                this.subscriber.activity.fincasysDialog.setContentText(this.response.getMessage());
                this.subscriber.activity.fincasysDialog.setConfirmText(((BaseActivityClass)this.subscriber.activity).preferenceManager.getJSONKeyStringObject("ok"));
                // The cancel button dismisses whichever dialog is passed to its listener.
                this.subscriber.activity.fincasysDialog.setCancelClickListener(AppCompatDialog::dismiss);
                // With cancelable off, back presses and outside touches do not close the dialog;
                // only its buttons do.
                this.subscriber.activity.fincasysDialog.setCancelable(false);
                this.subscriber.activity.fincasysDialog.setConfirmClickListener(new FincasysDismissListener(this.subscriber));
                this.subscriber.activity.fincasysDialog.show();
            } else {
                Tools.toast(this.subscriber.activity, this.response.getMessage(), 1);
            }

        }
    }
}
