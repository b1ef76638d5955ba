/*
 * Supplies one shared start-or-resume callback for the download library that does nothing, so
 * starting or resuming a download triggers no work here.
 */
package com.valderex.laspotech.chat;

import com.downloader.OnStartOrResumeListener;

public final class ChatViewGroupResumeListener implements OnStartOrResumeListener {
    public static final ChatViewGroupResumeListener INSTANCE = new ChatViewGroupResumeListener();

    @Override
    public final void onStartOrResume() {
    }
}
