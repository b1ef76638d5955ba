/*
 * Handles a failed request on the ChatViewActivity$2 path. The error goes to
 * GeneratedOutlineSupport with "onError: " and the tag "retrofitCall".
 */
package com.valderex.laspotech.chat;

import com.android.tools.r8.GeneratedOutlineSupport;

public final class ChatViewActivityDeleteMessagesErrorRunnable implements Runnable {
    public final ChatViewActivity$2 holder;
    public final Throwable error;

    public ChatViewActivityDeleteMessagesErrorRunnable(ChatViewActivity$2 holder, Throwable error) {
        this.holder = holder;
        this.error = error;
    }

    @Override
    public final void run() {
        GeneratedOutlineSupport.logNetworkLocalizedMessage(error, new StringBuilder().append("onError: "), "retrofitCall");
        // The loader is stopped after the logging call, so the loading state ends on failure too.
        holder.this$0.tools.stopLoading();
    }
}
