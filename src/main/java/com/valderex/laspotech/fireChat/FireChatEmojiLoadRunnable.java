/*
 * Builds the emoji picker data for the group chat screen. run groups the response's categories by
 * getGroup, and FireChatEmojiGroupAction turns each group into an EmojiHelper in a shared list. It
 * then stores that list under "emojiHelperList" in the outer activity's preferences and calls
 * initEmojiView.
 */
package com.valderex.laspotech.fireChat;

import com.valderex.laspotech.networkResponce.EmojiResponse;
import com.google.gson.Gson;

import java.util.ArrayList;

import rx.Observable;

public final class FireChatEmojiLoadRunnable implements Runnable {
    public final EmojiResponse emojiResponse;
    public final FireChatGroupViewActivity$4 listener;

    public FireChatEmojiLoadRunnable(FireChatGroupViewActivity$4 subscriber, EmojiResponse emojiResponse) {
        this.listener = subscriber;
        this.emojiResponse = emojiResponse;
    }

    // Groups the emoji categories, caches them and builds the emoji view.
    @Override // java.lang.Runnable
    public final void run() {
        FireChatGroupViewActivity$4 subscriber = this.listener;
        EmojiResponse emojiResponse = this.emojiResponse;
        new Gson().toJson(emojiResponse);
        ArrayList arrayList = new ArrayList();
        Observable.from(emojiResponse.getEmojiCategory()).groupBy(EmojiResponse.EmojiCategory::getGroup).subscribe(new FireChatEmojiGroupAction(arrayList));
        // The list is already complete when it is stored, because the groupBy subscription above
        // runs to the end at once over Observable.from.
        subscriber.outer.preferenceManager.setObject("emojiHelperList", arrayList);
        subscriber.outer.initEmojiView();
    }
}
