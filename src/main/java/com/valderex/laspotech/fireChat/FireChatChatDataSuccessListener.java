/*
 * Logs the chat id under the "###" tag at error level when a Play services task succeeds. The
 * task's result object is ignored and no state changes.
 */
package com.valderex.laspotech.fireChat;

import android.util.Log;

import com.valderex.laspotech.fireChat.model.ChatData;
import com.android.tools.r8.GeneratedOutlineSupport;
import com.google.android.gms.tasks.OnSuccessListener;

public final class FireChatChatDataSuccessListener implements OnSuccessListener {
    public final ChatData chatData;

    public FireChatChatDataSuccessListener(ChatData chatData) {
        this.chatData = chatData;
    }

    @Override
    public final void onSuccess(Object result) {
        ChatData chatData = this.chatData;
        // getChatId is read when the callback runs, so the log shows any change made to the
        // ChatData after this listener was built.
        Log.e("###", GeneratedOutlineSupport.startBuilderWithText("onSuccess: ").append(chatData.getChatId()).toString());
    }
}
