/*
 * Success callback that logs the chat id of the ChatData it was built with, at error level under
 * tag "###".
 */
package com.valderex.laspotech.fireChat;

import android.util.Log;

import com.valderex.laspotech.fireChat.model.ChatData;
import com.google.android.gms.tasks.OnSuccessListener;

public final class ChatIdSuccessListener implements OnSuccessListener {
    public final ChatData chatData;

    public ChatIdSuccessListener(ChatData chatData) {
        this.chatData = chatData;
    }

    @Override
    public final void onSuccess(Object result) {
        ChatData chatData = this.chatData;
        StringBuilder sb = new StringBuilder();
        sb.append("onSuccess: ");
        // The task result is ignored; only the chat id captured in the constructor is logged.
        sb.append(chatData.getChatId());
        Log.e("###", sb.toString());
    }
}
