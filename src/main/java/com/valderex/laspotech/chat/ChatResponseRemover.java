/*
 * Removes one chat entry from a response and gives the changed response back to the chat adapter
 * so the list redraws without it.
 */
package com.valderex.laspotech.chat;

import com.valderex.laspotech.networkResponce.ChatResponse;

public final class ChatResponseRemover implements Runnable {
    public final ChatViewGroupActivity$5$1$1 callback;
    public final ChatResponse chatResponse;
    public final int position;

    public ChatResponseRemover(ChatViewGroupActivity$5$1$1 callback, ChatResponse chatResponse, int position) {
        this.callback = callback;
        this.chatResponse = chatResponse;
        this.position = position;
    }

    @Override
    public final void run() {
        ChatViewGroupActivity$5$1$1 callback = this.callback;
        ChatResponse chatResponse = this.chatResponse;
        int position = this.position;
        // remove(int) shifts every later item down by one. The position must be between 0 and size
        // minus one, or an IndexOutOfBoundsException is thrown before the adapter is updated.
        chatResponse.getChat().remove(position);
        callback.this$2.this$1.this$0.chatViewAdapter.UpdateData(chatResponse);
    }
}
