/*
 * Hands a request failure to GeneratedOutlineSupport.logNetworkLocalizedMessage with the text
 * "onError: " and the tag "retrofitCall". No view or state is changed.
 */
package com.valderex.laspotech.chat;

import com.android.tools.r8.GeneratedOutlineSupport;

public final class ChatMainActivityStickerEmojiErrorLogRunnable implements Runnable {
    public final Throwable error;

    public ChatMainActivityStickerEmojiErrorLogRunnable(Throwable error) {
        this.error = error;
    }

    @Override
    public final void run() {
        GeneratedOutlineSupport.logNetworkLocalizedMessage(error, GeneratedOutlineSupport.startBuilderWithText("onError: "), "retrofitCall");
    }
}
