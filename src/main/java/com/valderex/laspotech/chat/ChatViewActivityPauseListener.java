package com.valderex.laspotech.chat;

import com.downloader.OnPauseListener;

/**
 * Holds no state, so one shared INSTANCE serves every download.
 */
public final class ChatViewActivityPauseListener implements OnPauseListener {
    public static final ChatViewActivityPauseListener INSTANCE = new ChatViewActivityPauseListener();
    
    @Override()
    public final void onPause() {
        // Pausing a download needs no action here.
    }
}
