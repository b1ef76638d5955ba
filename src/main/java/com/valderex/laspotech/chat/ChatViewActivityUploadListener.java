/*
 * Passes the success flag of a finished upload to activity.onFileUploaded on the UI thread,
 * together with the index given at construction, which identifies the file.
 */
package com.valderex.laspotech.chat;

import com.valderex.laspotech.newTheme.utils.UploadSingleChatFile;

public final class ChatViewActivityUploadListener implements UploadSingleChatFile.UploadedInterface {
    public final ChatViewActivity activity;
    
    public final int index;
    
    public ChatViewActivityUploadListener(final ChatViewActivity activity, final int index) {
        this.activity = activity;
        this.index = index;
    }
    
    @Override()
    public final void uploaded(final boolean success, final String response) {
        this.activity.runOnUiThread(() -> {
            activity.onFileUploaded(success, index);
        });
    }
}
