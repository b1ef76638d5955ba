/*
 * Success callback for ChatGroupDetailsActivity$8 that also carries the isSelfLeave flag captured
 * with the response. If the status check passes and the flag is true, it returns isFinish=true
 * with RESULT_OK and closes the screen. If the check passes and the flag is false, it clears the
 * search box, hides the keyboard and calls initCode to load the screen again. A failed check only
 * toasts the message.
 */
package com.valderex.laspotech.chat.groupSelector;

import android.app.Activity;

import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.android.tools.r8.GeneratedOutlineSupport;

public final class _$$Lambda$ChatGroupDetailsActivity$8$VUWA4LwQBOxM8MtyooAAgOKHrKA implements Runnable {
    public final ChatGroupDetailsActivity$8 f$0;
    public final CommonResponse f$1;
    /**
     * Chooses, after a successful response, between closing the screen and reloading it.
     */
    public final boolean f$2;

    public _$$Lambda$ChatGroupDetailsActivity$8$VUWA4LwQBOxM8MtyooAAgOKHrKA(ChatGroupDetailsActivity$8 subscriber, CommonResponse commonResponse, boolean isSelfLeave) {
        this.f$0 = subscriber;
        this.f$1 = commonResponse;
        this.f$2 = isSelfLeave;
    }

    @Override
    public final void run() {
        ChatGroupDetailsActivity$8 subscriber = this.f$0;
        CommonResponse commonResponse = this.f$1;
        boolean isSelfLeave = this.f$2;
        if (GeneratedOutlineSupport.stopLoadingSerializeAndCheckStatus(subscriber.this$0.tools, commonResponse, "200")) {
            if (isSelfLeave) {
                subscriber.this$0.returnIntent.putExtra("isFinish", true);
                ChatGroupDetailsActivity chatGroupDetailsActivity = subscriber.this$0;
                chatGroupDetailsActivity.setResult(Activity.RESULT_OK, chatGroupDetailsActivity.returnIntent);
                subscriber.this$0.finish();
                return;
            }
            // The search text is cleared and the keyboard hidden before initCode runs, so the
            // reload starts with an empty search field.
            subscriber.this$0.et_search.setText("");
            subscriber.this$0.hideKeyboard();
            subscriber.this$0.initCode();
            return;
        }
        // Reached only when the status check fails, whichever value isSelfLeave has.
        Tools.toast(subscriber.this$0, commonResponse.getMessage(), 1);
    }
}
