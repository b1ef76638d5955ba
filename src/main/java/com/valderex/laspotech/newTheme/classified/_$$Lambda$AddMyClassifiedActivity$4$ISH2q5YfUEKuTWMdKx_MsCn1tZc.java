/*
 * Runnable that applies a CommonResponse to AddMyClassifiedActivity for the request of its $4
 * subscriber. It ends the loading state first. On a "200" status, compared ignoring case, it
 * toasts the server message with type 2 and finishes the activity. Otherwise it toasts the same
 * message with type 1.
 */
package com.valderex.laspotech.newTheme.classified;

import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.google.gson.Gson;

public final class _$$Lambda$AddMyClassifiedActivity$4$ISH2q5YfUEKuTWMdKx_MsCn1tZc implements Runnable {
    public final AddMyClassifiedActivity$4 f$0;
    public final CommonResponse f$1;

    public _$$Lambda$AddMyClassifiedActivity$4$ISH2q5YfUEKuTWMdKx_MsCn1tZc(AddMyClassifiedActivity$4 subscriber, CommonResponse commonResponse) {
        this.f$0 = subscriber;
        this.f$1 = commonResponse;
    }

    @Override
    public final void run() {
        AddMyClassifiedActivity$4 subscriber = this.f$0;
        CommonResponse commonResponse = this.f$1;
        new Gson().toJson(commonResponse);
        subscriber.this$0.tools.stopLoading();
        // A null status throws here, and the loading state has already stopped by then.
        if (commonResponse.getStatus().equalsIgnoreCase("200")) {
            Tools.toast(subscriber.this$0, commonResponse.getMessage(), 2);
            // Closing happens only after the success toast, so a failed reply keeps the activity
            // open.
            subscriber.this$0.finish();
            return;
        }
        Tools.toast(subscriber.this$0, commonResponse.getMessage(), 1);
    }
}
