/*
 * A task success callback that ignores the task result and logs the chat id of the ChatData given
 * at construction, at error level under "###".
 */
package com.valderex.laspotech.fireChat;

import android.util.Log;

import com.valderex.laspotech.fireChat.model.ChatData;
import com.google.android.gms.tasks.OnSuccessListener;

public final class ChatIdSuccessLogger implements OnSuccessListener {
    public final ChatData chatData;

    @Override
    public final void onSuccess(Object result) {
        ChatData data = this.chatData;
        Log.e("###", "onSuccess: " + data.getChatId());
    }

    public ChatIdSuccessLogger(ChatData data) {
        chatData = data;
    }
}
