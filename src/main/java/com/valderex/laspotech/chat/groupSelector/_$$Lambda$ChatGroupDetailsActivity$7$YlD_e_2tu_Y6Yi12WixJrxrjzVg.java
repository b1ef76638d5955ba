/*
 * Handles the CommonResponse delivered to ChatGroupDetailsActivity$7. If the status check passes,
 * it returns isFinish=true with RESULT_OK and closes the activity. Otherwise it toasts the server
 * message and keeps the screen open.
 */
package com.valderex.laspotech.chat.groupSelector;

import android.app.Activity;

import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.android.tools.r8.GeneratedOutlineSupport;

/**
 * Success handler on the details screen. The status check goes through stopLoadingSerializeAndCheckStatus with tools and
 * "200".
 */
public final class _$$Lambda$ChatGroupDetailsActivity$7$YlD_e_2tu_Y6Yi12WixJrxrjzVg implements Runnable {
    public final ChatGroupDetailsActivity$7 f$0;
    public final CommonResponse f$1;

    public _$$Lambda$ChatGroupDetailsActivity$7$YlD_e_2tu_Y6Yi12WixJrxrjzVg(ChatGroupDetailsActivity$7 subscriber, CommonResponse commonResponse) {
        this.f$0 = subscriber;
        this.f$1 = commonResponse;
    }

    @Override
    public final void run() {
        ChatGroupDetailsActivity$7 subscriber = this.f$0;
        CommonResponse commonResponse = this.f$1;
        // Unlike the $4 handler, no success toast is shown before closing. The server message
        // appears only when the check fails.
        if (GeneratedOutlineSupport.stopLoadingSerializeAndCheckStatus(subscriber.this$0.tools, commonResponse, "200")) {
            subscriber.this$0.returnIntent.putExtra("isFinish", true);
            ChatGroupDetailsActivity chatGroupDetailsActivity = subscriber.this$0;
            chatGroupDetailsActivity.setResult(Activity.RESULT_OK, chatGroupDetailsActivity.returnIntent);
            subscriber.this$0.finish();
            // Without this return, the failure toast would also run after finish().
            return;
        }
        Tools.toast(subscriber.this$0, commonResponse.getMessage(), 1);
    }
}
