/*
 * Click handler that, when a view is tapped, hands the path of the captured file to onDocClick on
 * the chat interface of the listener's enclosing adapter.
 */
package com.valderex.laspotech.fireChat.adapter;

import android.view.View;

import java.io.File;

public final class _$$Lambda$ChatDataAdapter$12$SwT9wA56MkrCJVJLmdxom5z3NP0 implements View.OnClickListener {
    public final ChatDataAdapter$12 f$0;
    public final File f$1;

    public _$$Lambda$ChatDataAdapter$12$SwT9wA56MkrCJVJLmdxom5z3NP0(ChatDataAdapter$12 listener, File file) {
        this.f$0 = listener;
        this.f$1 = file;
    }

    @Override
    public final void onClick(View view) {
        ChatDataAdapter$12 listener = this.f$0;
        File file = this.f$1;
        // The interface may be unset; this check makes a tap do nothing then instead of throwing a
        // NullPointerException.
        if (listener.this$0.chatInterFace != null) {
            listener.this$0.chatInterFace.onDocClick(file.getPath());
        }
    }
}
