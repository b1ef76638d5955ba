package com.valderex.laspotech.chat;

import com.valderex.laspotech.networkResponce.CommonResponse;
import com.google.gson.Gson;

/**
 * On status "200" in any case, adds one to unread_Count, sets flag_read to "1 ", hides the reply
 * layout and clears the reply as its close button does, and reloads chats. Other statuses do nothing.
 */
public final class ReadStatusResponseHandler implements Runnable {
    public final ChatViewGroupActivity$6 subscriber;
    public final CommonResponse response;

    public ReadStatusResponseHandler(ChatViewGroupActivity$6 subscriber, CommonResponse commonResponse) {
        this.subscriber = subscriber;
        this.response = commonResponse;
    }

    @Override
    public final void run() {
        ChatViewGroupActivity$6 subscriber = this.subscriber;
        CommonResponse commonResponse = this.response;
        new Gson().toJson(commonResponse);
        if (commonResponse.getStatus().equalsIgnoreCase("200")) {
            subscriber.this$0.unread_Count = subscriber.this$0.unread_Count + 1;
            subscriber.this$0.flag_read = "1 ";
            subscriber.this$0.ivReplyClose();
            // The reload starts only after the count and flag are set.
            subscriber.this$0.getChats();
        }
    }
}
