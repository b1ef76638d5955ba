/*
 * Groups an emoji response's categories by their group value and stores the resulting EmojiHelper
 * list in the activity's preference manager under emojiHelperList. It then asks the activity to
 * build its emoji view. All of this runs on whichever thread executes the runnable.
 */
package com.valderex.laspotech.fireChat;

import com.valderex.laspotech.networkResponce.EmojiResponse;
import com.valderex.laspotech.newTheme.baseclass.BaseActivityClass;
import com.google.gson.Gson;

import java.util.ArrayList;

import rx.Observable;

public final class EmojiListRunnable implements Runnable {
    public final FireChatViewActivity.EmojiSubscriber subscriber;
    public final EmojiResponse emojiResponse;

    public EmojiListRunnable(FireChatViewActivity.EmojiSubscriber subscriber, EmojiResponse emojiResponse) {
        this.subscriber = subscriber;
        this.emojiResponse = emojiResponse;
    }

    @Override
    public final void run() {
        FireChatViewActivity.EmojiSubscriber subscriber = this.subscriber;
        EmojiResponse emojiResponse = this.emojiResponse;
        new Gson().toJson(emojiResponse);
        // Filled by EmojiGroupAction with one helper per distinct group, in first-seen order; for
        // example, categories in groups A, B, A give two helpers, A then B.
        ArrayList arrayList = new ArrayList();
        // Group the emoji categories by their group and cache them for the emoji view
        Observable.from(emojiResponse.getEmojiCategory()).groupBy(EmojiResponse.EmojiCategory::getGroup).subscribe(new EmojiGroupAction(arrayList));
        ((BaseActivityClass) subscriber.activity).preferenceManager.setObject("emojiHelperList", arrayList);
        // Called only after the list has been stored, so the stored value is already in place when
        // the view is initialised.
        subscriber.activity.initEmojiView();
    }
}
