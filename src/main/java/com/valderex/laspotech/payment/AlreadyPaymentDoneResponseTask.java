/*
 * Handles the server reply to an already-done payment submission for the subscriber's activity. If
 * the shared status check stops loading and reports code 200, it clears the activity's fileStr,
 * shows the server message as a toast and closes the screen. Otherwise it shows a dialog with the
 * server message that cannot be cancelled, and both of its buttons only dismiss it.
 */
package com.valderex.laspotech.payment;

import androidx.appcompat.app.AppCompatDialog;

import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.android.tools.r8.GeneratedOutlineSupport;
import com.google.gson.Gson;

public final class AlreadyPaymentDoneResponseTask implements Runnable
{
    public final AlreadyPaymentDoneSubscriber task;
    public final CommonResponse commonResponse;

    public AlreadyPaymentDoneResponseTask(AlreadyPaymentDoneSubscriber task, CommonResponse commonResponse) {
        this.task = task;
        this.commonResponse = commonResponse;
    }

    @Override
    public final void run() {
        AlreadyPaymentDoneSubscriber subscriber = this.task;
        final CommonResponse commonResponse = this.commonResponse;
        new Gson().toJson(commonResponse);
        if (GeneratedOutlineSupport.stopLoadingAndCheckStatus(subscriber.this$0.tools, commonResponse, "200")) {
            final AlreadyPaymentDoneActivity activity = subscriber.this$0;
            // Clearing fileStr drops the stored file reference once the server has accepted the
            // submission.
            activity.fileStr = null;
            Tools.toast(activity, commonResponse.getMessage(), 2);
            subscriber.this$0.finish();
            return;
        }
        final FincasysDialog fincasysDialog = new FincasysDialog(subscriber.this$0, 5);
        fincasysDialog.setTitleText(commonResponse.getMessage());
        fincasysDialog.setConfirmText(subscriber.this$0.preferenceManager.getJSONKeyStringObject("ok"));
        // One method reference serves both buttons, because each of them only closes the dialog.
        final FincasysDialog.FincasysDialogListener dismissListener = AppCompatDialog::dismiss;
        fincasysDialog.setCancelClickListener(dismissListener);
        // The back key cannot close the dialog, so only the two buttons dismiss it.
        fincasysDialog.setCancelable(false);
        fincasysDialog.setConfirmClickListener(dismissListener);
        fincasysDialog.show();
    }
}
