/*
 * Success callback for SelectMemberActivity$4. If the status check passes, it toasts the server
 * message and closes the activity. Otherwise it toasts the message and keeps the screen open.
 * Neither path sets a result intent.
 */
package com.valderex.laspotech.chat.groupSelector;

import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.android.tools.r8.GeneratedOutlineSupport;

public final class _$$Lambda$SelectMemberActivity$4$SAFmzt64iIbe8NXbG8WzVnlQRJc implements Runnable {
    public final SelectMemberActivity$4 f$0;
    public final CommonResponse f$1;

    public _$$Lambda$SelectMemberActivity$4$SAFmzt64iIbe8NXbG8WzVnlQRJc(SelectMemberActivity$4 subscriber, CommonResponse commonResponse) {
        this.f$0 = subscriber;
        this.f$1 = commonResponse;
    }

    @Override
    public final void run() {
        SelectMemberActivity$4 subscriber = this.f$0;
        CommonResponse commonResponse = this.f$1;
        // The helper receives the activity's tools, the response and "200", and its boolean result
        // alone picks the branch.
        if (GeneratedOutlineSupport.stopLoadingSerializeAndCheckStatus(subscriber.this$0.tools, commonResponse, "200")) {
            Tools.toast(subscriber.this$0, commonResponse.getMessage(), 2);
            subscriber.this$0.finish();
            // The return keeps the failure toast from also showing once the screen is closing.
            return;
        }
        Tools.toast(subscriber.this$0, commonResponse.getMessage(), 1);
    }
}
