/*
 * Collects each emitted group of emoji categories into an EmojiHelper and appends it to the list
 * supplied at construction.
 */
package com.valderex.laspotech.chat;

import com.valderex.laspotech.networkResponce.EmojiResponse;
import com.valderex.laspotech.newTheme.helper.EmojiHelper;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;
import rx.observables.GroupedObservable;

public final class EmojiGroupCollector implements Action1 {
    public final List groups;

    public EmojiGroupCollector(List list) {
        this.groups = list;
    }

    @Override
    public final void call(Object emitted) {
        List list = this.groups;
        GroupedObservable groupedObservable = (GroupedObservable) emitted;
        List arrayList = new ArrayList();
        // Each category in this group is added to a new list. The helper below is built with that
        // same list object.
        groupedObservable.subscribe((Action1<EmojiResponse.EmojiCategory>) arrayList::add);
        // The group key is cast to String, so the grouping must use string keys, as getGroup does
        // in the handler.
        list.add(new EmojiHelper((String) groupedObservable.getKey(), arrayList));
    }
}
