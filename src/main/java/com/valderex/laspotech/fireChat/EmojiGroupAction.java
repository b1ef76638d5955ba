/*
 * Turns each group emitted by an RxJava groupBy into one EmojiHelper, keyed by the group's key and
 * appended to a list owned by the caller.
 */
package com.valderex.laspotech.fireChat;

import com.valderex.laspotech.networkResponce.EmojiResponse;
import com.valderex.laspotech.newTheme.helper.EmojiHelper;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;
import rx.observables.GroupedObservable;

public final class EmojiGroupAction implements Action1 {
    /**
     * Output list supplied by the caller; one entry is appended for each emitted group, in the
     * order the groups arrive.
     */
    public final List emojiHelperList;

    @Override
    public final void call(Object emitted) {
        List list = this.emojiHelperList;
        GroupedObservable groupedObservable = (GroupedObservable) emitted;
        ArrayList arrayList = new ArrayList();
        groupedObservable.subscribe((Action1<EmojiResponse.EmojiCategory>) arrayList::add);
        // The group key is cast to String, so this only works with groupBy selectors that return
        // strings.
        list.add(new EmojiHelper((String) groupedObservable.getKey(), arrayList));
    }

    public EmojiGroupAction(List list) {
        this.emojiHelperList = list;
    }
}
