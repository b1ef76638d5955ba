/*
 * Branches on a submission response, always stopping the loading indicator first. Status exactly
 * "200" passes the message and the dialog to SubmitSuccessRunnable on the UI thread. Other
 * statuses toast the message with style 1 and leave the dialog open.
 */
package com.valderex.laspotech.serviceProvider;

import android.app.Dialog;

import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.newTheme.utils.Tools;

final class SubmitResultRunnable implements Runnable {
    private final ServiceProviderMoreDetailActivity$5$1 owner;
    private final Dialog dialog;
    private final CommonResponse response;

    SubmitResultRunnable(ServiceProviderMoreDetailActivity$5$1 owner,
                         CommonResponse response, Dialog dialog) {
        this.owner = owner;
        this.response = response;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        owner.parent.activity.tools.stopLoading();
        if (response.getStatus().equals("200")) {
            owner.parent.activity.runOnUiThread(new SubmitSuccessRunnable(owner, response, dialog));
        } else {
            Tools.toast(owner.parent.activity, response.getMessage(), 1);
        }
    }
}
