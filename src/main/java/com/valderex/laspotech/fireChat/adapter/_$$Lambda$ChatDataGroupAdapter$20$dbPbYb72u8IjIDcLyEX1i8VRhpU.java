/*
 * Click handler for the group chat adapter that, on a tap, sends the path of the captured file to
 * onDocClick on the enclosing adapter's chat interface.
 */
package com.valderex.laspotech.fireChat.adapter;

import android.view.View;

import java.io.File;

public final class _$$Lambda$ChatDataGroupAdapter$20$dbPbYb72u8IjIDcLyEX1i8VRhpU implements View.OnClickListener {
    public final ChatDataGroupAdapter$20 f$0;
    public final File f$1;

    public _$$Lambda$ChatDataGroupAdapter$20$dbPbYb72u8IjIDcLyEX1i8VRhpU(ChatDataGroupAdapter$20 listener, File file) {
        this.f$0 = listener;
        this.f$1 = file;
    }

    @Override
    public final void onClick(View view) {
        ChatDataGroupAdapter$20 listener = this.f$0;
        File file = this.f$1;
        // Only calls through when the interface is set, so a tap before it is assigned does
        // nothing instead of failing.
        if (listener.this$0.chatInterFace != null) {
            listener.this$0.chatInterFace.onDocClick(file.getPath());
        }
    }
}
