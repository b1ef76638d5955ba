/*
 * Runnable that handles one submit response for the registration activity. When the status check
 * on the activity's tools, the response and the code "200" returns true, it finishes the activity
 * and toasts the server message. Otherwise it only toasts the message and leaves the activity
 * open.
 */
package com.valderex.laspotech.newTheme.registration;

import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.android.tools.r8.GeneratedOutlineSupport;

public final /* synthetic */ class _$$Lambda$RegistrationActivity$2$9hgB0jPlyON8v0f5M5MsVURa1Ho implements Runnable {
    public final /* synthetic */ RegistrationActivity$2 f$0;
    public final /* synthetic */ CommonResponse f$1;

    @Override
    public final void run() {
        RegistrationActivity$2 subscriber = this.f$0;
        CommonResponse response = this.f$1;
        if(GeneratedOutlineSupport.stopLoadingAndCheckStatus(subscriber.this$0.tools, response, "200")) {
            // The activity is still a usable context for the toast right after finish is
            // requested.
            subscriber.this$0.finish();
            Tools.toast(subscriber.this$0, response.getMessage(), 0);
            return;
        }
        Tools.toast(subscriber.this$0, response.getMessage(), 0);
    }

    public /* synthetic */ _$$Lambda$RegistrationActivity$2$9hgB0jPlyON8v0f5M5MsVURa1Ho(RegistrationActivity$2 subscriber, CommonResponse response) {
        this.f$0 = subscriber;
        this.f$1 = response;
    }
}
