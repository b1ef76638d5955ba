/*
 * Download progress listener that ignores every update. Because it holds no fields, a single
 * INSTANCE can be reused for any number of downloads.
 */
package com.valderex.laspotech.chat;

import com.downloader.OnProgressListener;
import com.downloader.Progress;

public final class NoOpProgressListener implements OnProgressListener {
    public static final NoOpProgressListener INSTANCE = new NoOpProgressListener();

    @Override
    public final void onProgress(Progress progress) {
        boolean assertionsOff = ChatViewActivity.$assertionsOff;
    }
}
