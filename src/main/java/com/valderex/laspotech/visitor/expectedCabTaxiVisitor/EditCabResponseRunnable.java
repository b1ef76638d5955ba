/*
 * Handles the server's reply to the edit-cab request. When the helper check against the status
 * string 200 passes, it toasts the message, sets RESULT_OK with the response status under the
 * extra key status, and finishes the activity. Otherwise it only toasts the message.
 */
package com.valderex.laspotech.visitor.expectedCabTaxiVisitor;

import android.app.Activity;
import android.content.Intent;

import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.android.tools.r8.GeneratedOutlineSupport;

public final class EditCabResponseRunnable implements Runnable {
    public final EditCabTaxiVisitorActivity$2 subscriber;

    public final CommonResponse response;

    @Override
    public final void run() {
        EditCabTaxiVisitorActivity$2 instance = this.subscriber;
        CommonResponse response = this.response;
        if (GeneratedOutlineSupport.stopLoadingSerializeAndCheckStatus(instance.activity.tools, response, "200")) {
            Tools.toast(instance.activity, response.getMessage(), 2);
            Intent intent = new Intent();
            intent.putExtra("status", response.getStatus());
            instance.activity.setResult(Activity.RESULT_OK, intent);
            instance.activity.finish();
            return;
        }
        // On failure the toast uses type 1, and the activity stays open with its fields unchanged.
        Tools.toast(instance.activity, response.getMessage(), 1);
    }

    public EditCabResponseRunnable(EditCabTaxiVisitorActivity$2 subscriber, CommonResponse commonResponse) {
        this.subscriber = subscriber;
        this.response = commonResponse;
    }
}
