/*
 * Long-click handler that passes the captured RecentChat item and the pressed view to the
 * adapter's long-press method for that row.
 */
package com.valderex.laspotech.fireChat.adapter;

import android.view.View;

import com.valderex.laspotech.fireChat.model.RecentChat;

public final class _$$Lambda$RecentChatListAdapter$cByXGQ8pHKcMkjJXkniSTRbuATk implements View.OnLongClickListener {
    public final RecentChatListAdapter f$0;
    public final RecentChat f$1;

    public _$$Lambda$RecentChatListAdapter$cByXGQ8pHKcMkjJXkniSTRbuATk(RecentChatListAdapter recentChatListAdapter, RecentChat recentChat) {
        this.f$0 = recentChatListAdapter;
        this.f$1 = recentChat;
    }

    @Override
    public final boolean onLongClick(View view) {
        this.f$0._lambda$onBindViewHolder$0$RecentChatListAdapter(this.f$1, view);
        // False marks the event as not consumed, leaving Android free to continue its default
        // long-press handling.
        return false;
    }
}
