/*
 * Handles a CommonResponse passed in with AddDeliveryVisitorActivity$2 and acts on the activity
 * reached through subscriber.this$0. On success it shows the message, returns the response status
 * to the activity's caller and closes the activity. Otherwise it only shows the message.
 */
package com.valderex.laspotech.visitor.expectedDeliveryVisitor;

import android.app.Activity;
import android.content.Intent;

import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.android.tools.r8.GeneratedOutlineSupport;

public final class _$$Lambda$AddDeliveryVisitorActivity$2$3FNBqAXMBY9h6TB6wGFgcxhDI78 implements java.lang.Runnable {
    public final com.valderex.laspotech.visitor.expectedDeliveryVisitor.AddDeliveryVisitorActivity$2 subscriber;
    public final com.valderex.laspotech.networkResponce.CommonResponse response;

    @Override
    public final void run() {
        android.content.Intent intent;
        // The result is set and the activity closed only when stopLoadingAndCheckStatus returns true for tools,
        // the response and "200". Otherwise the activity stays open and shows the message.
        if(GeneratedOutlineSupport.stopLoadingAndCheckStatus(subscriber.this$0.tools, response, "200"))
        {
            Tools.toast(subscriber.this$0, response.getMessage(), 2);
            intent = new Intent();
            // The caller reads the status from the result Intent under the key "status".
            intent.putExtra("status", response.getStatus());
            // setResult must come before finish so the caller receives RESULT_OK together with
            // this Intent.
            subscriber.this$0.setResult(Activity.RESULT_OK, intent);
            subscriber.this$0.finish();
        }
         else
        {
            Tools.toast(subscriber.this$0, response.getMessage(), 1);
        }
    }

    public _$$Lambda$AddDeliveryVisitorActivity$2$3FNBqAXMBY9h6TB6wGFgcxhDI78(AddDeliveryVisitorActivity$2 subscriber,
            CommonResponse response) {
        this.subscriber = subscriber;
        this.response = response;
    }
}
