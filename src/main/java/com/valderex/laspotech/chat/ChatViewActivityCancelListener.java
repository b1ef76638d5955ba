package com.valderex.laspotech.chat;

import com.downloader.OnCancelListener;

/**
 * Holds no state, so one shared INSTANCE serves every download.
 */
public final class ChatViewActivityCancelListener implements OnCancelListener {
    public static final ChatViewActivityCancelListener INSTANCE = new ChatViewActivityCancelListener();
    
    @Override()
    public final void onCancel() {
        // Cancelling a download needs no action here.
    }
}
