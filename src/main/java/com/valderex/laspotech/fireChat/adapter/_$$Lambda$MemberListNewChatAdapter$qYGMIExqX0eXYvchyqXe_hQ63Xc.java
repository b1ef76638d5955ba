/*
 * Long-click handler that forwards the row position captured at creation, together with the
 * pressed view, to the adapter's long-press method.
 */
package com.valderex.laspotech.fireChat.adapter;

import android.view.View;

public final class _$$Lambda$MemberListNewChatAdapter$qYGMIExqX0eXYvchyqXe_hQ63Xc implements View.OnLongClickListener {
    public final MemberListNewChatAdapter f$0;
    public final int f$1;

    public _$$Lambda$MemberListNewChatAdapter$qYGMIExqX0eXYvchyqXe_hQ63Xc(MemberListNewChatAdapter memberListNewChatAdapter, int position) {
        this.f$0 = memberListNewChatAdapter;
        this.f$1 = position;
    }

    @Override
    public final boolean onLongClick(View view) {
        this.f$0._lambda$onBindViewHolder$1$MemberListNewChatAdapter(this.f$1, view);
        // Returning false tells Android the long click was not consumed, so the framework may
        // still run its own long-press handling.
        return false;
    }
}
