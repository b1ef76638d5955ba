/*
 * Handles the response to sending a reply when run: it clears the pending reply id and message on
 * callback.this$0, then reloads the chat list with getChats("0"), but only when the status is
 * "200", ignoring case.
 */
package com.valderex.laspotech.chat;

import com.valderex.laspotech.networkResponce.CommonResponse;
import com.google.gson.Gson;

public final class ChatReplyRunnable implements Runnable {
    public final ChatViewActivity$6 callback;
    
    public final CommonResponse response;
    
    public ChatReplyRunnable(final ChatViewActivity$6 callback, final CommonResponse response) {
        this.callback = callback;
        this.response = response;
    }
    
    @Override
    public final void run() {
        final ChatViewActivity$6 callback = this.callback;
        final CommonResponse response = this.response;
        new Gson().toJson(response);
        // The reset runs before the status check, so the reply target is cleared even when the
        // send did not return "200".
        callback.this$0.chatReplyId = "0";
        callback.this$0.chatReplyMessage = "";
        if (response.getStatus().equalsIgnoreCase("200") == true) {
            callback.this$0.getChats("0");
        }
    }
}
