/*
 * Success callback bound to one ChatData; when its task succeeds it ignores the result and logs
 * "onSuccess: " followed by that chat's id under the "###" tag.
 */
package com.valderex.laspotech.fireChat;

import android.util.Log;

import com.valderex.laspotech.fireChat.model.ChatData;
import com.android.tools.r8.GeneratedOutlineSupport;
import com.google.android.gms.tasks.OnSuccessListener;

public final class _$$Lambda$FireChatViewActivity$LDUwoouR4_DSZ92cz0HgLoys6RY implements OnSuccessListener {
    public final ChatData f$0;

    public _$$Lambda$FireChatViewActivity$LDUwoouR4_DSZ92cz0HgLoys6RY(ChatData chatData) {
        this.f$0 = chatData;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object result) {
        ChatData chatData = this.f$0;
        // A null chat id is appended as the text "null" rather than failing.
        Log.e("###", GeneratedOutlineSupport.startBuilderWithText("onSuccess: ").append(chatData.getChatId()).toString());
    }
}
