/*
 * Success callback for the request handled by ChatGroupDetailsActivity$4. A status equal to "200"
 * in any letter case shows the server message, returns isFinish=true with RESULT_OK and closes the
 * screen. Any other status only shows the message and leaves the screen open.
 */
package com.valderex.laspotech.chat.groupSelector;

import android.app.Activity;

import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.google.gson.Gson;

public final class _$$Lambda$ChatGroupDetailsActivity$4$YN8YDkcM6pdzGwIuEa_SYSHoKNk implements Runnable {
    public final ChatGroupDetailsActivity$4 f$0;
    public final CommonResponse f$1;

    public _$$Lambda$ChatGroupDetailsActivity$4$YN8YDkcM6pdzGwIuEa_SYSHoKNk(ChatGroupDetailsActivity$4 subscriber, CommonResponse commonResponse) {
        this.f$0 = subscriber;
        this.f$1 = commonResponse;
    }

    @Override
    public final void run() {
        ChatGroupDetailsActivity$4 subscriber = this.f$0;
        CommonResponse commonResponse = this.f$1;
        Gson gson = new Gson();
        gson.toJson((Object) commonResponse);
        if (commonResponse.getStatus().equalsIgnoreCase("200")) {
            Tools.toast(subscriber.this$0, commonResponse.getMessage(), 2);
            // isFinish is stored in returnIntent before setResult, so the calling screen receives
            // it with the result.
            subscriber.this$0.returnIntent.putExtra("isFinish", true);
            ChatGroupDetailsActivity chatGroupDetailsActivity = subscriber.this$0;
            chatGroupDetailsActivity.setResult(Activity.RESULT_OK, chatGroupDetailsActivity.returnIntent);
            subscriber.this$0.finish();
            // Returning after finish() keeps the failure toast below from also running.
            return;
        }
        Tools.toast(subscriber.this$0, commonResponse.getMessage(), 1);
    }
}
