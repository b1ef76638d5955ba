package com.valderex.laspotech.chat;

import com.valderex.laspotech.newTheme.utils.UploadSingleChatFile;

public final class ChatUploadedCallback28 implements UploadSingleChatFile.UploadedInterface {
    public final ChatViewActivity f$0;
    public final int f$1;

    public ChatUploadedCallback28(ChatViewActivity chatViewActivity, int i) {
        this.f$0 = chatViewActivity;
        this.f$1 = i;
    }

    @Override
    public final void uploaded(boolean z, String str) {
        ChatViewActivity chatViewActivity = this.f$0;
        int i = this.f$1;
        // The upload result and the captured index are handed to the activity on the UI thread.
        // The returned string is not used.
        chatViewActivity.runOnUiThread(() -> chatViewActivity.onFileUploaded(z, i));
    }
}
