/*
 * Turns each per-key stream that groupBy emits into one EmojiHelper, made from the key and that
 * group's categories, and appends it to the list passed in.
 */
package com.valderex.laspotech.chat;

import com.valderex.laspotech.networkResponce.EmojiResponse;
import com.valderex.laspotech.newTheme.helper.EmojiHelper;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;
import rx.observables.GroupedObservable;

public final class ChatMainActivityEmojiGroupAction implements Action1 {
    /**
     * Shared output list. It gains one entry per distinct key, in the order the keys first appear
     * in the source.
     */
    public final List groups;

    public ChatMainActivityEmojiGroupAction(List groups) {
        this.groups = groups;
    }

    @Override
    public final void call(Object item) {
        GroupedObservable group = (GroupedObservable) item;
        List categories = new ArrayList<>();
        // Collects every category of this group, then stores them under the group's key
        group.subscribe((Action1<EmojiResponse.EmojiCategory>) categories::add);
        // The group is subscribed before it is stored, so its items go into categories as the
        // source emits them. The key is cast to String because the grouping function is getGroup.
        groups.add(new EmojiHelper((String) group.getKey(), categories));
    }
}
