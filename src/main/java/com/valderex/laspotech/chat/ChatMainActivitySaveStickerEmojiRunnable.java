/*
 * Saves the whole emoji response as one preference object.
 */
package com.valderex.laspotech.chat;

import com.valderex.laspotech.networkResponce.EmojiResponse;
import com.google.gson.Gson;

public final class ChatMainActivitySaveStickerEmojiRunnable implements Runnable {
    public final ChatMainActivity$2 holder;
    public final EmojiResponse response;

    public ChatMainActivitySaveStickerEmojiRunnable(ChatMainActivity$2 holder, EmojiResponse response) {
        this.holder = holder;
        this.response = response;
    }

    @Override
    public final void run() {
        new Gson().toJson(response);
        // The key is the fully qualified name of EmojiResponse, so any reader must look it up with
        // EmojiResponse.class.getName() as well.
        holder.this$0.preferenceManager.setObject(EmojiResponse.class.getName(), response);
    }
}
