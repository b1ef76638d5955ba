/*
 * Runs on the chat-list error path. It logs the error message, hides the progress bar, shows the
 * empty-chat status text and resets the read flag to "0".
 */
package com.valderex.laspotech.chat;

import android.util.Log;

public final class ChatErrorHandler implements Runnable {
    public final ChatViewGroupActivity$5 subscriber;
    public final Throwable error;

    public ChatErrorHandler(ChatViewGroupActivity$5 subscriber, Throwable error) {
        this.subscriber = subscriber;
        this.error = error;
    }

    @Override
    public final void run() {
        ChatViewGroupActivity$5 subscriber = this.subscriber;
        Throwable error = this.error;
        StringBuilder stringBuilder = new StringBuilder("onError: ");
        stringBuilder.append(error.getMessage());
        Log.d("retrofitCall", stringBuilder.toString());
        // 8 is View.GONE and 0 is View.VISIBLE. On failure the spinner is hidden and the status
        // text is shown in its place.
        subscriber.this$0.progressBar.setVisibility(8);
        subscriber.this$0.tv_stat_chat.setVisibility(0);
        subscriber.this$0.flag_read = "0";
    }
}
