/*
 * Runnable that finishes a request in AddMyClassifiedActivity from a CommonResponse. It stops the
 * loading state. If the status equals "200", ignoring case, it toasts the message with type 2 and
 * closes the activity. Otherwise it toasts the message with type 1.
 */
package com.valderex.laspotech.newTheme.classified;

import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.google.gson.Gson;

public final class _$$Lambda$AddMyClassifiedActivity$3$DC2zh15EOQk8K5uXALEro1qFImc implements Runnable {
    public final AddMyClassifiedActivity$3 f$0;
    public final CommonResponse f$1;

    public _$$Lambda$AddMyClassifiedActivity$3$DC2zh15EOQk8K5uXALEro1qFImc(AddMyClassifiedActivity$3 subscriber, CommonResponse commonResponse) {
        this.f$0 = subscriber;
        this.f$1 = commonResponse;
    }

    @Override
    public final void run() {
        AddMyClassifiedActivity$3 subscriber = this.f$0;
        CommonResponse commonResponse = this.f$1;
        new Gson().toJson(commonResponse);
        subscriber.this$0.tools.stopLoading();
        // The status is compared to the literal "200", not to VariableBag.SUCCESS_CODE, and it
        // must be non-null.
        if (commonResponse.getStatus().equalsIgnoreCase("200")) {
            Tools.toast(subscriber.this$0, commonResponse.getMessage(), 2);
            // finish() runs only on success, so after a failure the user stays on this screen.
            subscriber.this$0.finish();
            return;
        }
        Tools.toast(subscriber.this$0, commonResponse.getMessage(), 1);
    }
}
