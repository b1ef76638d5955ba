/*
 * Deferred task that reloads the chat by calling the activity's getChats with the fixed argument
 * "2".
 */
package com.valderex.laspotech.chat;

public final class GetChatsRunnable implements Runnable {
    public final ChatViewActivity f$0;

    public GetChatsRunnable(ChatViewActivity chatViewActivity) {
        this.f$0 = chatViewActivity;
    }

    @Override
    public final void run() {
        this.f$0.getChats("2");
    }
}
