/*
 * Click handler that, on a tap, hands the captured file's path to onDocClick on the chat interface
 * of the enclosing adapter of the captured listener.
 */
package com.valderex.laspotech.fireChat.adapter;

import android.view.View;

import java.io.File;

public final class _$$Lambda$ChatDataAdapter$20$PvzRHY5jsrNZkCIfYHc3Zz3c8Fc implements View.OnClickListener {
    public final ChatDataAdapter$20 f$0;
    public final File f$1;

    public _$$Lambda$ChatDataAdapter$20$PvzRHY5jsrNZkCIfYHc3Zz3c8Fc(ChatDataAdapter$20 listener, File file) {
        this.f$0 = listener;
        this.f$1 = file;
    }

    @Override
    public final void onClick(View view) {
        ChatDataAdapter$20 listener = this.f$0;
        File file = this.f$1;
        // The interface can be null, so the tap is ignored rather than failing with a
        // NullPointerException.
        if (listener.this$0.chatInterFace != null) {
            listener.this$0.chatInterFace.onDocClick(file.getPath());
        }
    }
}
