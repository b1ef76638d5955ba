/*
 * Success callback for SelectMemberActivity$5. It compares the response status with "200",
 * ignoring case. On a match it toasts the message and finishes the activity. Otherwise it only
 * toasts the message.
 */
package com.valderex.laspotech.chat.groupSelector;

import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.google.gson.Gson;

public final class _$$Lambda$SelectMemberActivity$5$LLCmjhiFegisifrT09y5uUtkdIY implements Runnable {
    public final SelectMemberActivity$5 f$0;
    public final CommonResponse f$1;

    public _$$Lambda$SelectMemberActivity$5$LLCmjhiFegisifrT09y5uUtkdIY(SelectMemberActivity$5 subscriber, CommonResponse commonResponse) {
        this.f$0 = subscriber;
        this.f$1 = commonResponse;
    }

    @Override
    public final void run() {
        SelectMemberActivity$5 subscriber = this.f$0;
        CommonResponse commonResponse = this.f$1;
        Gson gson = new Gson();
        gson.toJson((Object) commonResponse);
        // Unlike the $4 handler, this checks the status string directly and stops no loading
        // indicator in either branch.
        if (commonResponse.getStatus().equalsIgnoreCase("200")) {
            Tools.toast(subscriber.this$0, commonResponse.getMessage(), 2);
            // The activity finishes without setting a result, so the caller gets no extras from
            // this path.
            subscriber.this$0.finish();
            return;
        }
        Tools.toast(subscriber.this$0, commonResponse.getMessage(), 1);
    }
}
