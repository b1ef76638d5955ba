/*
 * Turns an emoji response into grouped helper objects, saves them in preferences and redraws the
 * activity's emoji view.
 */
package com.valderex.laspotech.chat;

import com.valderex.laspotech.networkResponce.EmojiResponse;
import com.google.gson.Gson;

import java.util.ArrayList;

import rx.Observable;

public final class EmojiResponseHandler implements Runnable {
    public final ChatViewGroupActivity$4 subscriber;
    public final EmojiResponse response;

    public EmojiResponseHandler(ChatViewGroupActivity$4 subscriber, EmojiResponse emojiResponse) {
        this.subscriber = subscriber;
        this.response = emojiResponse;
    }

    @Override
    public final void run() {
        ChatViewGroupActivity$4 subscriber = this.subscriber;
        EmojiResponse emojiResponse = this.response;
        new Gson().toJson(emojiResponse);
        ArrayList arrayList = new ArrayList();
        // Categories are grouped by their group value, one EmojiHelper per distinct value, in the
        // order each value first appears. For example, groups "smileys", "animals", "smileys"
        // produce two helpers.
        Observable.from(emojiResponse.getEmojiCategory()).groupBy(EmojiResponse.EmojiCategory::getGroup).subscribe(new EmojiGroupCollector(arrayList));
        // The list is saved before initEmojiView runs, so the view is built after the new groups
        // are stored.
        subscriber.this$0.preferenceManager.setArrayListModelEmojiHelper("emojiHelperList", arrayList);
        subscriber.this$0.initEmojiView();
    }
}
