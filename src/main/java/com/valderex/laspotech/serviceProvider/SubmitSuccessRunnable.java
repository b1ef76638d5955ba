/*
 * Success step of the dialog submission, run on the UI thread through SubmitResultRunnable. It
 * toasts the server's message with style 2 and then dismisses the dialog that the submission came
 * from.
 */
package com.valderex.laspotech.serviceProvider;

import android.app.Dialog;

import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.newTheme.utils.Tools;

final class SubmitSuccessRunnable implements Runnable {
    private final ServiceProviderMoreDetailActivity$5$1 owner;
    private final Dialog dialog;
    private final CommonResponse response;

    SubmitSuccessRunnable(ServiceProviderMoreDetailActivity$5$1 owner,
                          CommonResponse response, Dialog dialog) {
        this.owner = owner;
        this.response = response;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        Tools.toast(owner.parent.activity, response.getMessage(), 2);
        dialog.dismiss();
    }
}
