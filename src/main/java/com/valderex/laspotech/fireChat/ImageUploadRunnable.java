/*
 * Finishes an image upload on the chat activity. For each entry in the response's image array, it
 * sends an image message carrying the caption of the picked image at the same index. It then stops
 * the activity's loading indicator.
 */
package com.valderex.laspotech.fireChat;

import com.valderex.laspotech.chat.adaptor.ChatImageHelper;
import com.valderex.laspotech.networkResponce.UploadResponse;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import java.util.List;

public final class ImageUploadRunnable implements Runnable {
    public final FireChatViewActivity.ImageUploadSubscriber subscriber;
    public final UploadResponse uploadResponse;
    public final List imageList;

    public ImageUploadRunnable(FireChatViewActivity.ImageUploadSubscriber subscriber, UploadResponse uploadResponse, List list) {
        this.subscriber = subscriber;
        this.uploadResponse = uploadResponse;
        this.imageList = list;
    }

    @Override
    public void run() {
        FireChatViewActivity.ImageUploadSubscriber subscriber = this.subscriber;
        UploadResponse uploadResponse = this.uploadResponse;
        List list = this.imageList;
        // Send each uploaded image; without a recent chat entry yet, create it with the message
        if (!(uploadResponse == null || uploadResponse.getImageArray() == null || uploadResponse.getImageArray().size() <= 0)) {
            // Entries pair with imageList by index, so imageList needs at least as many items as
            // the response array; with three entries and two images, get(2) throws.
            for (int i = 0; i < uploadResponse.getImageArray().size(); i++) {
                // recentId is read again on every pass, so if createRecentUser sets it, later
                // images go through addDocMsgFirebase.
                String recentId = subscriber.activity.recentId;
                if (recentId == null || recentId.length() <= 0) {
                    subscriber.activity.createRecentUser(((ChatImageHelper) list.get(i)).getImgeMsg(), VariableBag.MSG_TYPE_IMAGE, true, uploadResponse.getImageArray().get(i), "");
                } else {
                    subscriber.activity.addDocMsgFirebase(((ChatImageHelper) list.get(i)).getImgeMsg(), uploadResponse.getImageArray().get(i), VariableBag.MSG_TYPE_IMAGE);
                }
            }
        }
        // This runs even for a null or empty response, so the loader is cleared whenever the
        // runnable executes.
        subscriber.activity.tools.stopLoading();
    }
}
