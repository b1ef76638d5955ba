/*
 * Turns the emoji response into one EmojiHelper per group, in order of first appearance. It stores
 * the list in preferences under "emojiHelperList" and only then calls initEmojiView.
 */
package com.valderex.laspotech.newTheme.discussion;

import com.valderex.laspotech.networkResponce.EmojiResponse;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Objects;

import rx.Observable;

public final class EmojiResponseRunnable implements Runnable {
    public final AddCommentFragment$4 owner;
    public final EmojiResponse response;

    @Override
    public final void run() {
        AddCommentFragment$4 owner = this.owner;
        EmojiResponse response = this.response;
        Objects.requireNonNull(owner);
        new Gson().toJson(response);
        ArrayList list = new ArrayList<>();
        // One EmojiHelper per emoji group
        Observable.from(response.getEmojiCategory()).groupBy(EmojiResponse.EmojiCategory::getGroup)
                .subscribe(new EmojiGroupAction(list));
        // The pipeline above has no scheduler, so it has finished by this point; groups A, B, A
        // yield two helpers, A then B.
        owner.fragment.preferenceManager.setArrayListModelEmojiHelper("emojiHelperList", list);
        owner.fragment.initEmojiView();
    }

    public EmojiResponseRunnable(AddCommentFragment$4 owner, EmojiResponse response) {
        this.owner = owner;
        this.response = response;
    }
}
