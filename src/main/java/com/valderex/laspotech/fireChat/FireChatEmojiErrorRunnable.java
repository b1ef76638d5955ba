package com.valderex.laspotech.fireChat;

import com.android.tools.r8.GeneratedOutlineSupport;

public final class FireChatEmojiErrorRunnable implements Runnable {
    public final Throwable error;

    public FireChatEmojiErrorRunnable(Throwable error) {
        this.error = error;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Passes the error, an "onError: " prefix and the "retrofitCall" tag to logNetworkLocalizedMessage. No
        // state is changed.
        GeneratedOutlineSupport.logNetworkLocalizedMessage(this.error, GeneratedOutlineSupport.startBuilderWithText("onError: "), "retrofitCall");
    }
}
