/*
 * Finishes a file upload on the chat activity. Each entry in the response's image array is sent as
 * a message of the given messageType with empty text, and the loading indicator is then stopped.
 */
package com.valderex.laspotech.fireChat;

import com.valderex.laspotech.networkResponce.UploadResponse;

public final class TextImageUploadRunnable implements Runnable {
    public final FireChatViewActivity.DocumentUploadSubscriber subscriber;
    public final UploadResponse uploadResponse;
    public final String messageType;

    public TextImageUploadRunnable(FireChatViewActivity.DocumentUploadSubscriber subscriber, UploadResponse uploadResponse, String messageType) {
        this.subscriber = subscriber;
        this.uploadResponse = uploadResponse;
        this.messageType = messageType;
    }

    @Override
    public void run() {
        FireChatViewActivity.DocumentUploadSubscriber subscriber = this.subscriber;
        UploadResponse uploadResponse = this.uploadResponse;
        String messageType = this.messageType;
        // Send each uploaded file; without a recent chat entry yet, create it with the message
        if (!(uploadResponse == null || uploadResponse.getImageArray() == null || uploadResponse.getImageArray().size() <= 0)) {
            for (int i = 0; i < uploadResponse.getImageArray().size(); i++) {
                // recentId is read again on every pass, so a value set by createRecentUser during
                // the loop sends later files through addDocMsgFirebase.
                String recentId = subscriber.activity.recentId;
                if (recentId == null || recentId.length() <= 0) {
                    // Empty strings fill the text argument and the last argument; only the
                    // uploaded entry and messageType carry data.
                    subscriber.activity.createRecentUser("", messageType, true, uploadResponse.getImageArray().get(i), "");
                } else {
                    subscriber.activity.addDocMsgFirebase("", uploadResponse.getImageArray().get(i), messageType);
                }
            }
        }
        // This runs even when the response is null or has no entries, so the loader is always
        // cleared.
        subscriber.activity.tools.stopLoading();
    }
}
