/*
 * Receives the outcome of a group chat file upload and passes it to the activity on the UI thread,
 * tagged with the message position given at construction.
 */
package com.valderex.laspotech.chat;

import com.valderex.laspotech.newTheme.utils.UploadGroupChatFile;

public final class UploadResultCallback implements UploadGroupChatFile.UploadedInterface {
    public final ChatViewGroupActivity activity;
    public final int position;

    public UploadResultCallback(ChatViewGroupActivity chatViewGroupActivity, int position) {
        this.activity = chatViewGroupActivity;
        this.position = position;
    }

    @Override
    public final void uploaded(boolean success, String result) {
        ChatViewGroupActivity chatViewGroupActivity = this.activity;
        int position = this.position;
        // runOnUiThread moves the handling onto the UI thread; only the success flag and position
        // are passed on, and the result string is dropped.
        chatViewGroupActivity.runOnUiThread(() -> chatViewGroupActivity.onGroupFileUploaded(success, position));
    }
}
