/*
 * Download progress listener that discards each progress update. It carries no state, so the one
 * shared INSTANCE is reused across downloads.
 */
package com.valderex.laspotech.chat;

import com.downloader.OnProgressListener;
import com.downloader.Progress;

public final class NoOpGroupProgressListener implements OnProgressListener {
    public static final NoOpGroupProgressListener INSTANCE = new NoOpGroupProgressListener();

    @Override
    public final void onProgress(Progress progress) {
        boolean assertionsOff = ChatViewGroupActivity.$assertionsOff;
    }
}
