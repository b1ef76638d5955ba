/*
 * Turns each group from an RxJava groupBy into an EmojiHelper appended to the shared list, keyed
 * by the group key cast to String.
 */
package com.valderex.laspotech.newTheme.discussion;

import com.valderex.laspotech.networkResponce.EmojiResponse;
import com.valderex.laspotech.newTheme.helper.EmojiHelper;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;
import rx.observables.GroupedObservable;

public final class EmojiGroupAction implements Action1 {
    public final List list;

    @Override
    public final void call(Object group) {
        List list = this.list;
        GroupedObservable observable = (GroupedObservable) group;
        List categories = new ArrayList<>();
        // Emojis are added to categories as the upstream emits them, including after the helper is
        // built.
        observable.subscribe((Action1<EmojiResponse.EmojiCategory>) categories::add);
        list.add(new EmojiHelper((String) observable.getKey(), categories));
    }

    public EmojiGroupAction(List list) {
        this.list = list;
    }
}
