/*
 * Supplies one shared pause callback for the download library that does nothing, so pausing a
 * download triggers no work here.
 */
package com.valderex.laspotech.chat;

import com.downloader.OnPauseListener;

public final class ChatViewGroupPauseListener implements OnPauseListener {
    public static final ChatViewGroupPauseListener INSTANCE = new ChatViewGroupPauseListener();

    @Override
    public final void onPause() {
    }
}
