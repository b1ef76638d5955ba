/*
 * Applies the server reply to a bill calculation request, stopping the loader first. A status of
 * "200" returns RESULT_OK with the status as an extra, toasts the server message and closes the
 * screen. Any other status only toasts the message and leaves the screen open.
 */
package com.valderex.laspotech.bill;

import android.app.Activity;
import android.content.Intent;

import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.newTheme.utils.Tools;

public final class CalculateBillResponseRunnable implements Runnable {
    public final CalculateBillSubscriber subscriber;
    public final CommonResponse response;

    @Override
    public final void run() {
        this.subscriber.activity.tools.stopLoading();
        // The match ignores case, and a null status would throw before either toast.
        if (this.response.getStatus().equalsIgnoreCase("200")) {
            Intent data = new Intent();
            data.putExtra("status", this.response.getStatus());
            // The result has to be set before finish so that it reaches the calling activity.
            this.subscriber.activity.setResult(Activity.RESULT_OK, data);
            Tools.toast(this.subscriber.activity, new StringBuilder().append("").append(this.response.getMessage()).toString(), 2);
            this.subscriber.activity.finish();
        } else {
            Tools.toast(this.subscriber.activity, new StringBuilder().append("").append(this.response.getMessage()).toString(), 0);
        }
    }

    public CalculateBillResponseRunnable(CalculateBillSubscriber subscriber, CommonResponse response) {
        super();
        this.subscriber = subscriber;
        this.response = response;
    }
}
