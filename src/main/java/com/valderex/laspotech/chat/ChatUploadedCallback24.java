/*
 * Callback for a finished chat file upload. It moves to the UI thread and hands the success flag,
 * plus the notification id captured at construction, to the activity's onFileUploaded. The message
 * text goes unused.
 */
package com.valderex.laspotech.chat;

import com.valderex.laspotech.newTheme.utils.UploadSingleChatFile;

public final class ChatUploadedCallback24 implements UploadSingleChatFile.UploadedInterface {
    public final ChatViewActivity f$0;
    public final int f$1;

    public ChatUploadedCallback24(ChatViewActivity chatViewActivity, int notificationId) {
        this.f$0 = chatViewActivity;
        this.f$1 = notificationId;
    }

    @Override
    public final void uploaded(boolean success, String message) {
        ChatViewActivity chatViewActivity = this.f$0;
        int notificationId = this.f$1;
        chatViewActivity.runOnUiThread(() -> chatViewActivity.onFileUploaded(success, notificationId));
    }
}
