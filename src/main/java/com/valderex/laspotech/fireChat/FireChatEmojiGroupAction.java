/*
 * Turns each emitted RxJava group of emoji categories into an EmojiHelper, keyed by the group's
 * key, and appends it to the shared list passed in.
 */
package com.valderex.laspotech.fireChat;

import com.valderex.laspotech.networkResponce.EmojiResponse;
import com.valderex.laspotech.newTheme.helper.EmojiHelper;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;
import rx.observables.GroupedObservable;

public final class FireChatEmojiGroupAction implements Action1 {
    public final List helperList;

    public FireChatEmojiGroupAction(List list) {
        this.helperList = list;
    }

    @Override // rx.functions.Action1
    public final void call(Object emitted) {
        List list = this.helperList;
        GroupedObservable groupedObservable = (GroupedObservable) emitted;
        List arrayList = new ArrayList();
        // The group's categories are collected into arrayList before the helper is built. The
        // helper holds them all only if the group emits at once, which is true for the
        // Observable.from source used by FireChatEmojiLoadRunnable.
        groupedObservable.subscribe((Action1<EmojiResponse.EmojiCategory>) arrayList::add);
        list.add(new EmojiHelper((String) groupedObservable.getKey(), arrayList));
    }
}
