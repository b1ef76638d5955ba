/*
 * Finishes an upload handled by FireChatGroupViewActivity$9. For each entry in the UploadResponse
 * image array, it sends one chat message through addDocMsgFirebase with empty text and the message
 * type given at construction. It then stops the activity's loading indicator.
 */
package com.valderex.laspotech.fireChat;

import com.valderex.laspotech.networkResponce.UploadResponse;

public final class UploadedImageTypeRunnable implements Runnable {
    public final FireChatGroupViewActivity$9 owner;
    public final UploadResponse uploadResponse;
    public final String imageMessageType;

    @Override
    public final void run() {
        FireChatGroupViewActivity$9 uploadSubscriber = this.owner;
        UploadResponse uploadResponse = this.uploadResponse;
        String messageType = this.imageMessageType;
        // A null response or an empty image array sends nothing but still falls through to
        // stopLoading, so the indicator is cleared on every path.
        if (uploadResponse != null && uploadResponse.getImageArray() != null && uploadResponse.getImageArray().size() > 0) {
            for (int i = 0; i < uploadResponse.getImageArray().size(); i++) {
                String recentId = uploadSubscriber.this$0.recentId;
                // recentId is checked on each pass, so an empty or null id sends no messages at
                // all. For example, 2 entries with recentId "r1" send 2 messages.
                if (recentId != null && recentId.length() > 0) {
                    uploadSubscriber.this$0.addDocMsgFirebase("", uploadResponse.getImageArray().get(i), messageType);
                }
            }
        }
        uploadSubscriber.this$0.tools.stopLoading();
    }

    public UploadedImageTypeRunnable(FireChatGroupViewActivity$9 uploadSubscriber, UploadResponse uploadResponse, String messageType) {
        owner = uploadSubscriber;
        this.uploadResponse = uploadResponse;
        imageMessageType = messageType;
    }
}
