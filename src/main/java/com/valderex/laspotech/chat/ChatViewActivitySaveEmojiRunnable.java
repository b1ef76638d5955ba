/*
 * Groups the fetched emoji categories by their group value and saves them as the "emojiHelperList"
 * preference.
 */
package com.valderex.laspotech.chat;

import com.valderex.laspotech.networkResponce.EmojiResponse;
import com.google.gson.Gson;

import java.util.ArrayList;

import rx.Observable;

public final class ChatViewActivitySaveEmojiRunnable implements Runnable {
    public final ChatViewActivity$3 holder;
    public final EmojiResponse response;

    public ChatViewActivitySaveEmojiRunnable(ChatViewActivity$3 holder, EmojiResponse response) {
        this.holder = holder;
        this.response = response;
    }

    @Override
    public final void run() {
        new Gson().toJson(response);
        ArrayList list = new ArrayList<>();
        // Example: groups A, B, A give two entries, A then B. Observable.from emits synchronously,
        // so the list is full when subscribe returns.
        Observable.from(response.getEmojiCategory()).groupBy(EmojiResponse.EmojiCategory::getGroup)
                .subscribe(new ChatViewActivityEmojiGroupAction(list));
        holder.this$0.preferenceManager.setArrayListModelEmojiHelper("emojiHelperList", list);
        // initEmojiView runs after the save, so anything it reads from "emojiHelperList" already
        // holds the new groups.
        holder.this$0.initEmojiView();
    }
}
