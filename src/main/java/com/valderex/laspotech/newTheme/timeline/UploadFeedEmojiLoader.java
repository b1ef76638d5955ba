/*
 * Builds the post dialog's emoji tab data from a downloaded EmojiResponse. Categories are grouped
 * by their group value, and each group becomes one EmojiHelper. The list is saved in preferences
 * under "emojiHelperList", and then the dialog's emoji view is set up.
 */
package com.valderex.laspotech.newTheme.timeline;

import com.valderex.laspotech.networkResponce.EmojiResponse;
import com.google.gson.Gson;

import java.util.ArrayList;

import rx.Observable;

public final class UploadFeedEmojiLoader implements Runnable {
    public final UploadFeedDialogFragment$3 subscriber;
    public final EmojiResponse emojiResponse;

    public UploadFeedEmojiLoader(UploadFeedDialogFragment$3 subscriber, EmojiResponse emojiResponse) {
        this.subscriber = subscriber;
        this.emojiResponse = emojiResponse;
    }

    @Override
    public final void run() {
        UploadFeedDialogFragment$3 subscriber = this.subscriber;
        EmojiResponse emojiResponse = this.emojiResponse;
        new Gson().toJson(emojiResponse);
        ArrayList arrayList = new ArrayList();
        // Observable.from with groupBy runs synchronously here, so arrayList is complete before
        // the next line saves it.
        Observable.from(emojiResponse.getEmojiCategory()).groupBy(EmojiResponse.EmojiCategory::getGroup).subscribe(new UploadFeedEmojiGroupAction(arrayList));
        subscriber.outer.preferenceManager.setArrayListModelEmojiHelper("emojiHelperList", arrayList);
        subscriber.outer.initEmojiView();
    }
}
