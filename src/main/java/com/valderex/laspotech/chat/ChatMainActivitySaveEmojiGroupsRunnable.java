/*
 * Groups the fetched emoji categories by their group value and saves the result as the
 * "emojiHelperList" preference of the activity behind holder.this$0.
 */
package com.valderex.laspotech.chat;

import com.valderex.laspotech.networkResponce.EmojiResponse;
import com.google.gson.Gson;

import java.util.ArrayList;

import rx.Observable;

public final class ChatMainActivitySaveEmojiGroupsRunnable implements Runnable {
    public final ChatMainActivity$3 holder;
    public final EmojiResponse response;

    public ChatMainActivitySaveEmojiGroupsRunnable(ChatMainActivity$3 holder, EmojiResponse response) {
        this.holder = holder;
        this.response = response;
    }

    @Override
    public final void run() {
        new Gson().toJson(response);
        ArrayList list = new ArrayList<>();
        // Example: categories with groups A, B, A give two entries, A then B, where A holds the
        // first and third category.
        Observable.from(response.getEmojiCategory()).groupBy(EmojiResponse.EmojiCategory::getGroup)
                .subscribe(new ChatMainActivityEmojiGroupAction(list));
        // Observable.from emits synchronously when subscribed, so the list is complete when
        // subscribe returns and can be saved at once.
        holder.this$0.preferenceManager.setArrayListModelEmojiHelper("emojiHelperList", list);
    }
}
