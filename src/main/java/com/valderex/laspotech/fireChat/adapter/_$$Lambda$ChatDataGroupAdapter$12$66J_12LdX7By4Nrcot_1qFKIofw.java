/*
 * Click handler for the group chat adapter: on a tap it passes the captured file's path to
 * onDocClick on the enclosing adapter's chat interface.
 */
package com.valderex.laspotech.fireChat.adapter;

import android.view.View;

import java.io.File;

public final class _$$Lambda$ChatDataGroupAdapter$12$66J_12LdX7By4Nrcot_1qFKIofw implements View.OnClickListener {
    public final ChatDataGroupAdapter$12 f$0;
    public final File f$1;

    public _$$Lambda$ChatDataGroupAdapter$12$66J_12LdX7By4Nrcot_1qFKIofw(ChatDataGroupAdapter$12 listener, File file) {
        this.f$0 = listener;
        this.f$1 = file;
    }

    @Override
    public final void onClick(View view) {
        ChatDataGroupAdapter$12 listener = this.f$0;
        File file = this.f$1;
        // With no chat interface set, the tap is dropped; the null check keeps it from throwing a
        // NullPointerException.
        if (listener.this$0.chatInterFace != null) {
            listener.this$0.chatInterFace.onDocClick(file.getPath());
        }
    }
}
