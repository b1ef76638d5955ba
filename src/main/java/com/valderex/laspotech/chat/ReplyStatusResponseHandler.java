/*
 * Handles the reply-status request result by updating the activity's counters and reply layout and
 * then reloading the chats.
 */
package com.valderex.laspotech.chat;

import com.valderex.laspotech.networkResponce.CommonResponse;
import com.google.gson.Gson;

public final class ReplyStatusResponseHandler implements Runnable {
    public final ChatViewGroupActivity$7 subscriber;
    public final CommonResponse response;

    public ReplyStatusResponseHandler(ChatViewGroupActivity$7 subscriber, CommonResponse commonResponse) {
        this.subscriber = subscriber;
        this.response = commonResponse;
    }

    @Override
    public final void run() {
        ChatViewGroupActivity$7 subscriber = this.subscriber;
        CommonResponse commonResponse = this.response;
        new Gson().toJson(commonResponse);
        // Only status "200" has any effect. It adds one to unread_Count, sets flag_read to "1 "
        // with a trailing space, hides the reply layout and calls getChats. Any other status
        // leaves everything unchanged.
        if (commonResponse.getStatus().equalsIgnoreCase("200")) {
            subscriber.this$0.unread_Count = subscriber.this$0.unread_Count + 1;
            subscriber.this$0.flag_read = "1 ";
            subscriber.this$0.rlReplyLayout.setVisibility(8);
            subscriber.this$0.getChats();
        }
    }
}
