/*
 * Receives the result of a group chat file upload and passes it to the activity along with the
 * list position that was captured when the listener was created.
 */
package com.valderex.laspotech.chat;

import com.valderex.laspotech.newTheme.utils.UploadGroupChatFile;

public final class ChatFileUploadListener implements UploadGroupChatFile.UploadedInterface {
    public final ChatViewGroupActivity activity;
    public final int position;

    public ChatFileUploadListener(ChatViewGroupActivity chatViewGroupActivity, int position) {
        this.activity = chatViewGroupActivity;
        this.position = position;
    }

    @Override
    public final void uploaded(boolean success, String message) {
        ChatViewGroupActivity chatViewGroupActivity = this.activity;
        int position = this.position;
        // The call is posted to the UI thread so the activity's handler can update views whatever
        // thread reports the upload. The message is dropped, and only success and position are
        // passed on.
        chatViewGroupActivity.runOnUiThread(() -> chatViewGroupActivity.onGroupFileUploaded(success, position));
    }
}
