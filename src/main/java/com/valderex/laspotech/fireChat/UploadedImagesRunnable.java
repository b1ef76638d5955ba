/*
 * Finishes an image upload handled by FireChatGroupViewActivity$8 by posting one MSG_TYPE_IMAGE
 * message per uploaded entry. Entry i of the response's image array is paired with the caption of
 * ChatImageHelper i in the list. The loading indicator is stopped afterwards, whether or not
 * anything was sent.
 */
package com.valderex.laspotech.fireChat;

import com.valderex.laspotech.chat.adaptor.ChatImageHelper;
import com.valderex.laspotech.networkResponce.UploadResponse;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import java.util.List;

public final class UploadedImagesRunnable implements Runnable {
    public final FireChatGroupViewActivity$8 owner;
    public final UploadResponse uploadResponse;
    public final List chatImages;

    @Override
    public final void run() {
        FireChatGroupViewActivity$8 uploadSubscriber = this.owner;
        UploadResponse uploadResponse = this.uploadResponse;
        List list = this.chatImages;
        if (uploadResponse != null && uploadResponse.getImageArray() != null && uploadResponse.getImageArray().size() > 0) {
            // The list must hold at least as many items as the image array, or list.get(i) throws.
            // For example, 3 uploads with recentId "r1" send 3 messages, while an empty recentId
            // sends none yet still stops loading.
            for (int i = 0; i < uploadResponse.getImageArray().size(); i++) {
                String recentId = uploadSubscriber.this$0.recentId;
                if (recentId != null && recentId.length() > 0) {
                    uploadSubscriber.this$0.addDocMsgFirebase(((ChatImageHelper) list.get(i)).getImgeMsg(), uploadResponse.getImageArray().get(i), VariableBag.MSG_TYPE_IMAGE);
                }
            }
        }
        uploadSubscriber.this$0.tools.stopLoading();
    }

    public UploadedImagesRunnable(FireChatGroupViewActivity$8 uploadSubscriber, UploadResponse uploadResponse, List list) {
        owner = uploadSubscriber;
        this.uploadResponse = uploadResponse;
        chatImages = list;
    }
}
