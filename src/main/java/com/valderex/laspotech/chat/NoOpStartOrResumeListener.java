/*
 * Listener that takes no action when a download starts or resumes. Its single stateless INSTANCE
 * is shared wherever such a listener is needed.
 */
package com.valderex.laspotech.chat;

import com.downloader.OnStartOrResumeListener;

public final class NoOpStartOrResumeListener implements OnStartOrResumeListener {
    public static final NoOpStartOrResumeListener INSTANCE = new NoOpStartOrResumeListener();

    @Override
    public final void onStartOrResume() {
        boolean assertionsOff = ChatViewActivity.$assertionsOff;
    }
}
