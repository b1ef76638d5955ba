/*
 * Download cancel listener that does nothing. It holds no state, so the single INSTANCE is shared
 * by every caller.
 */
package com.valderex.laspotech.chat;

import com.downloader.OnCancelListener;

public final class NoOpGroupCancelListener implements OnCancelListener {
    public static final NoOpGroupCancelListener INSTANCE = new NoOpGroupCancelListener();

    @Override
    public final void onCancel() {
        boolean assertionsOff = ChatViewGroupActivity.$assertionsOff;
    }
}
