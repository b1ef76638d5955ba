/*
 * Turns one group emitted by a groupBy into an EmojiHelper that pairs the group key with that
 * group's categories, and appends it to the list shared with the caller.
 */
package com.valderex.laspotech.newTheme.timeline;

import com.valderex.laspotech.networkResponce.EmojiResponse;
import com.valderex.laspotech.newTheme.helper.EmojiHelper;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;
import rx.observables.GroupedObservable;

public final class FeedCommentEmojiGroupAction implements Action1 {
    public final List helpers;

    public FeedCommentEmojiGroupAction(List list) {
        this.helpers = list;
    }

    @Override
    public final void call(Object item) {
        List list = this.helpers;
        GroupedObservable<String, EmojiResponse.EmojiCategory> group = (GroupedObservable<String, EmojiResponse.EmojiCategory>) item;
        List<EmojiResponse.EmojiCategory> categories = new ArrayList<>();
        // The items are gathered before the helper is built, so the helper holds the whole group
        // when the group emits synchronously, as one built from Observable.from does.
        group.subscribe(categories::add);
        list.add(new EmojiHelper(group.getKey(), categories));
    }
}
