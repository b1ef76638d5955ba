/*
 * Receives the result of an activity started from the group chat screen and acts only on RESULT_OK
 * with non-null data. An isFinish extra of true closes the group chat. Otherwise it calls
 * refreshFcm, and memberCount updates both the label and member_count. For example, memberCount 5
 * shows "5 Members" and stores "5", while a missing count reads as 0.
 */
package com.valderex.laspotech.chat;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class ChatGroupActivityResultCallback implements ActivityResultCallback {
    public final ChatViewGroupActivity f$0;

    public ChatGroupActivityResultCallback(ChatViewGroupActivity chatViewGroupActivity) {
        this.f$0 = chatViewGroupActivity;
    }

    @Override
    public final void onActivityResult(Object rawResult) {
        ChatViewGroupActivity chatViewGroupActivity = this.f$0;
        ActivityResult result = (ActivityResult) rawResult;
        // -1 is RESULT_OK
        if (result.getResultCode() == -1) {
            Intent data = result.getData();
            if (data != null) {
                if (data.getBooleanExtra("isFinish", false)) {
                    chatViewGroupActivity.finish();
                } else if (!result.getData().getBooleanExtra("isFinish", false)) {
                    chatViewGroupActivity.refreshFcm();
                    chatViewGroupActivity.user_size.setText("" + result.getData().getIntExtra("memberCount", 0) + " Members");
                    chatViewGroupActivity.member_count = String.valueOf(result.getData().getIntExtra("memberCount", 0));
                }
            }
        }
    }
}
