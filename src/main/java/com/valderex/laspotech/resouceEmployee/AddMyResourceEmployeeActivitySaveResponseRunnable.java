/*
 * Applies the response to saving a new employee, in one of three ways. When the helper check
 * against "200" passes, it toasts the server message, hands the status back as the "status" extra
 * with RESULT_OK and finishes the activity. A "203" status opens a FincasysDialog with the server
 * message and a localized OK button, and any other status only toasts the message.
 */
package com.valderex.laspotech.resouceEmployee;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatDialog;

import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.android.tools.r8.GeneratedOutlineSupport;

class AddMyResourceEmployeeActivitySaveResponseRunnable implements Runnable {
    private final AddMyResourceEmployeeActivity.AddEmployeeSubscriber subscriber;
    private final CommonResponse response;

    public AddMyResourceEmployeeActivitySaveResponseRunnable(AddMyResourceEmployeeActivity.AddEmployeeSubscriber subscriber, CommonResponse response) {
        this.subscriber = subscriber;
        this.response = response;
    }

    @Override
    public final void run() {
        // The helper gets the activity's tools, the response and the expected status, and its
        // boolean alone chooses the success branch.
        if (GeneratedOutlineSupport.stopLoadingSerializeAndCheckStatus(this.subscriber.activity.tools, this.response, "200")) {
            Tools.toast(this.subscriber.activity, this.response.getMessage(), 2);
            Intent intent = new Intent();
            intent.putExtra("status", this.response.getStatus());
            this.subscriber.activity.setResult(Activity.RESULT_OK, intent);
            this.subscriber.activity.finish();
        } else if (this.response.getStatus().equalsIgnoreCase("203")) {
            // The dialog is kept on the activity so the confirm listener below dismisses this same
            // instance.
            this.subscriber.activity.fincasysDialog = new FincasysDialog(this.subscriber.activity, 0);
            this.subscriber.activity.fincasysDialog.setContentText(this.response.getMessage());
            this.subscriber.activity.fincasysDialog.setConfirmText(this.subscriber.activity.preferenceManager.getJSONKeyStringObject("ok"));
            this.subscriber.activity.fincasysDialog.setCancelClickListener(AppCompatDialog::dismiss);
            // With cancelable off, back presses and outside touches don't close it, so only its
            // buttons do.
            this.subscriber.activity.fincasysDialog.setCancelable(false);
            this.subscriber.activity.fincasysDialog.setConfirmClickListener(sweetAlertDialog -> this.subscriber.activity.fincasysDialog.dismiss());
            this.subscriber.activity.fincasysDialog.show();
        } else {
            Tools.toast(this.subscriber.activity, this.response.getMessage(), 1);
        }
    }
}
