/*
 * When a Play services task succeeds, adds the stored chat id to recentChat's user silent-setting
 * list and sets isSilentAllReady to false. The task's result is ignored.
 */
package com.valderex.laspotech.fireChat;

import com.google.android.gms.tasks.OnSuccessListener;

public final class FireChatGroupViewActivitySilentAddSuccessListener implements OnSuccessListener {

    public final FireChatGroupViewActivity activity;
    public final String chatId;

    @Override
    public final void onSuccess(Object result) {
        FireChatGroupViewActivity fireChatGroupViewActivity = activity;
        String mutedChatId = chatId;
        fireChatGroupViewActivity.isSilentAllReady = false;
        // No check for an existing entry is made, so each success appends the id again if the list
        // accepts duplicates.
        fireChatGroupViewActivity.recentChat.getUserSilentSetting().add(mutedChatId);
    }

    public FireChatGroupViewActivitySilentAddSuccessListener(FireChatGroupViewActivity fireChatGroupViewActivity, String chatId) {
        this.activity = fireChatGroupViewActivity;
        this.chatId = chatId;
    }
}
